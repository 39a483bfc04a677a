/*
 * Order detail screen contract that both receives and supplies data. getOrderId and
 * getTransactionId return strings from the screen. The other methods deliver the order, its
 * return, a logistics URL with an isAgain flag, related products, like outcomes and the last
 * ticket message.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;

import java.util.List;

public interface OrderDetailView extends MvpView {
    String getOrderId();

    void orderDetail(OrderHistoryEntity orderEntity);

    void orderRetrun(ReturnOrderV2Entity returnOrderEntity);

    void orderLogistics(String url, boolean isAgain);

    void relativeProduct(List<ProductEntity> relativeProductEntityList, boolean isLoadMore);

    void refreshItem(int position);

    void likeSuccess(boolean isLikeSuccess);

    void lastMessage(OrderTicket ticket);

    String getTransactionId();
}
