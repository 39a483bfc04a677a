/*
 * Sets up a RecyclerView with a layout manager, a spacing ItemDecoration and usually an adapter,
 * then returns the manager so callers can scroll or query it. Most grid variants take their column
 * count from DeviceUtils.isPad (3 or 2, or 4 or 3 in StaggeredLayoutHightDisplay) and pass that
 * same count to the decoration, so spacing lines up with the columns. A decoration is added only
 * while the view has none, so repeated setup on one view never stacks spacing, but it also never
 * swaps in a different decoration type. Most variants replace the manager and adapter on every
 * call.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.HeadFooterItemDecoration;
import com.dalvitro.dalvitro.view.customview.LineDecoration;
import com.dalvitro.dalvitro.view.customview.ProductClearanceItemDecoration;
import com.dalvitro.dalvitro.view.customview.ProductDetailItemDecoration;
import com.dalvitro.dalvitro.view.customview.ProductLookItemDecoration;
import com.dalvitro.dalvitro.view.customview.SimpleItemDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.manager.XStaggeredGridLayoutManager;
import com.dalvitro.data.utils.DeviceUtils;

import java.util.ArrayList;

/**
 * Holds no state; every method is static and changes only the RecyclerView passed in.
 */
public class RecyclerViewHelper {

    /**
     * 设置一列的方法
     *
     * @param recyclerView recyclerView
     * @return StaggeredGridLayoutManager
     */
    public static StaggeredGridLayoutManager StaggeredLayoutV1Display(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Single vertical column; the decoration gets spacing 0 and span 1 to match.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration productItemDecoration = new SimpleItemDecoration(0, 1);
        // The count guard makes a repeated call on the same view, such as after a refresh, leave
        // the existing decoration alone instead of doubling the gaps.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return layoutManager;
    }

    public static StaggeredGridLayoutManager StaggeredLayoutDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();

        // Tablets get one more column than phones.
        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        // getDimension returns pixels as a float; the cast drops the fraction, so 30.75 becomes
        // 30.
        int dp10 = (int) context.getResources().getDimension(R.dimen.x30);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);

        SimpleItemDecoration productItemDecoration = new SimpleItemDecoration(dp10, spanCount_pad);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);
        // Unlike the other variants, this one keeps a manager or adapter that is already attached
        // and sets only the ones still missing.
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getAdapter() == null)
            recyclerView.setAdapter(adapter);

        return layoutManager;
    }

    public static StaggeredGridLayoutManager StaggeredLayoutDisplayV2(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();

        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x30);

        // XStaggeredGridLayoutManager is used here instead of the plain
        // StaggeredGridLayoutManager, with the same span and orientation.
        XStaggeredGridLayoutManager layoutManager = new XStaggeredGridLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);

        SimpleItemDecoration productItemDecoration = new SimpleItemDecoration(dp10, spanCount_pad);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return layoutManager;
    }

    public static StaggeredGridLayoutManager StaggeredGridLayoutManagerClearance(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();

        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x30);

        XStaggeredGridLayoutManager layoutManager = new XStaggeredGridLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);

        // Same spacing and span as the plain grid, but laid out by ProductClearanceItemDecoration.
        ProductClearanceItemDecoration productItemDecoration = new ProductClearanceItemDecoration(dp10, spanCount_pad);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return layoutManager;
    }

    public static StaggeredGridLayoutManager StaggeredLayoutHightDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();

        // Denser grid: one more column than the other grids (4 on tablets, 3 on phones), with
        // spacing from x20 instead of x30.
        int spanCount_pad = DeviceUtils.isPad(context) ? 4 : 3;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        XStaggeredGridLayoutManager layoutManager = new XStaggeredGridLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);

        SimpleItemDecoration productItemDecoration = new SimpleItemDecoration(dp10, spanCount_pad);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return layoutManager;
    }

    public static StaggeredGridLayoutManager productDetailDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        Context context = recyclerView.getContext();
        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        // The decoration and the manager are built from the same span count, so the two must
        // change together.
        ProductDetailItemDecoration consumeRecordItemDecoration = new ProductDetailItemDecoration(dp10, spanCount_pad);
        XStaggeredGridLayoutManager layoutManager = new XStaggeredGridLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(consumeRecordItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    public static SmoothScrollLayoutManager productGridLayoutDetailDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        Context context = recyclerView.getContext();
        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        ProductDetailItemDecoration consumeRecordItemDecoration = new ProductDetailItemDecoration(dp10, spanCount_pad);
        // The return type shows that SmoothScrollLayoutManager is a StaggeredGridLayoutManager
        // with a span and orientation.
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(consumeRecordItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }


    /**
     * The caller chooses the column count, and no adapter is set, so the caller must attach one
     * itself.
     */
    public static SmoothScrollLayoutManager productGridLayoutDisplay(RecyclerView recyclerView, int count) {
        Context context = recyclerView.getContext();
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(count, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration productItemDecoration = new SimpleItemDecoration(dp10, count);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);

        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * @param recyclerView recyclerView
     * @param count 列数
     * @return SmoothScrollLayoutManager
     */
    public static SmoothScrollLayoutManager productGridLayoutDisplayNo10(RecyclerView recyclerView, int count) {
        Context context = recyclerView.getContext();
        // Same as productGridLayoutDisplay except that the spacing comes from R.dimen.x11.
        int dp10 = (int) context.getResources().getDimension(R.dimen.x11);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(count, StaggeredGridLayoutManager.VERTICAL);
        SimpleItemDecoration productItemDecoration = new SimpleItemDecoration(dp10, count);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(productItemDecoration);

        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }


    public static SmoothScrollLayoutManager productLookDetailDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        Context context = recyclerView.getContext();
        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        // ProductLookItemDecoration takes the same spacing and span arguments as the detail
        // decorations.
        ProductLookItemDecoration consumeRecordItemDecoration = new ProductLookItemDecoration(dp10, spanCount_pad);
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(consumeRecordItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    public static StaggeredGridLayoutManager headDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter, ArrayList<Integer> list) {
        Context context = recyclerView.getContext();
        int spanCount_pad = DeviceUtils.isPad(context) ? 3 : 2;
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        // The caller's list goes straight to HeadFooterItemDecoration together with the spacing
        // and span.
        HeadFooterItemDecoration consumeRecordItemDecoration = new HeadFooterItemDecoration(dp10, spanCount_pad, list);
        // The method is declared to return StaggeredGridLayoutManager, but callers actually get a
        // SmoothScrollLayoutManager.
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(spanCount_pad, StaggeredGridLayoutManager.VERTICAL);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(consumeRecordItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    public static LinearLayoutManager lineDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();
        int dp10 = (int) context.getResources().getDimension(R.dimen.x20);
        // HsWrapContentLayoutManager is used through its LinearLayoutManager type, so callers see
        // it only as a linear manager.
        LinearLayoutManager layoutManager = new HsWrapContentLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // LineDecoration takes a single spacing value, here from x20.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new LineDecoration(dp10));
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }

    public static LinearLayoutManager linerListDisplay(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new HsWrapContentLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new LineDecoration(0));
        recyclerView.setAdapter(adapter);
        return layoutManager;
    }


}
