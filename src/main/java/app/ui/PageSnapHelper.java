/*
 * Snap helper that aligns an item's start with the list's padded start edge instead of centring
 * it. findSnapView picks the helper for the scrolling axis and asks findCenteredView for a target.
 * calculateDistanceToFinalSnap then returns the scroll offset that brings that target's start to
 * the edge. The two orientation helpers are created lazily on first use and cached in fields that
 * both methods share.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PageSnapHelper extends LinearSnapHelper {

    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    // Snaps to the first visible item while at least half of it shows, otherwise to the next one
    public final View findCenteredView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            // When the last item is already fully visible, null is returned so no snap scroll
            // happens, which lets the end of the list rest without forcing alignment.
            boolean lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if (position == RecyclerView.NO_POSITION || lastItem)
                return null;
            View child = layoutManager.findViewByPosition(position);
            // Example: an item measuring 400 whose decorated end is at 250 still shows at least
            // half of itself (250 >= 200), so it becomes the target; with its end at 150 the next
            // position is chosen instead. The measurement is halved with integer division.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(position + 1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            // The distance runs from the target's decorated start to the first pixel after
            // padding. For example, a start of 120 with padding 16 gives 104, and a target sitting
            // before that edge gives a negative value that scrolls backwards.
            out[0] = horizontalHelper.getDecoratedStart(targetView) - horizontalHelper.getStartAfterPadding();
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            out[1] = verticalHelper.getDecoratedStart(targetView) - verticalHelper.getStartAfterPadding();
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // A horizontally scrolling manager uses the horizontal helper; every other linear
            // manager, vertical ones included, uses the vertical helper.
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                return findCenteredView(layoutManager, horizontalHelper);
            } else {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                return findCenteredView(layoutManager, verticalHelper);
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }
}
