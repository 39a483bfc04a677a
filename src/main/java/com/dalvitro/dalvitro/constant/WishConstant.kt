package com.dalvitro.dalvitro.constant

/**
 *收藏页面常量
 */
class WishConstant {
    /**
     * The selection modes are multi = 1 and single = 2, and no other value is defined.
     */
    companion object{
        /**
         * 可以多选
         */
        const  val multi =1
        /**
         * 只能单选
         */
        const  val single =2


        /**
         * This is a compile-time constant, so every reader always sees false.
         */
        const  val isSuccess =false
        //收藏夹页面
        const  val collectPage="收藏夹页"
        const val shoppingBag ="shoppingbag"//添加购物车
        const val delete ="delete"//删除单个商品
        const val pageSort ="page_sort"//排序
        const val moreChoice ="more_choice"//多选
        const val findSimilar ="findsimilar"//同款
        const val deleteConfirm ="delete_confirm"//点击删除第一步 弹框
        const val deleteMulti ="delete_multi"// 多选状态下 点击删除第一步 弹框
        const val cancelMulti ="cancel_multi"// 多选状态下 点击取消
        const val cancel ="cancel"//取消
        const val pageType ="page_type"//收藏接口都有这个字段  固定传wishlist
        /**
         * This is the fixed value sent under the pageType key.
         */
        const val wishlist ="wishlist"
        const val all ="all"
    }
}
