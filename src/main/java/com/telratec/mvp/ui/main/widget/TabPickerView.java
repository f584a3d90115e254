/*
 * Shows the channel list as a four-column grid that slides down from above on show() and back up
 * on hide(). show() copies the channels from the data manager into mActiveDataSet, which the
 * adapter reads and the drag callback reorders in place; hide() writes each channel's position
 * into its sort and hands a copy to the listener. A tap hides the panel first and then reports the
 * tapped position, so listeners see onRestore before onSelected. Without a manager the grid comes
 * up empty.
 */
package com.telratec.mvp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.ChannelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 频道选择面板:以网格列出当前频道,点击跳到该频道,长按拖动调整顺序(固定的频道不能移动)。
 * It starts hidden; show() slides it down over the pager and hiding slides it back up. On hide
 * the listener gets the list in its current order.
 */
public class TabPickerView extends FrameLayout {

    /**
     * Column count of the grid.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Milliseconds for both the slide in and the slide out.
     */
    private static final int ANIMATION_DURATION = 380;

    private RecyclerView mRecyclerActive;
    private ActiveAdapter mActiveAdapter;
    private final List<ChannelEntity> mActiveDataSet = new ArrayList<>();
    /**
     * Position of the highlighted channel, or -1 when there is none; it follows that channel while
     * it is dragged.
     */
    private int mSelectedIndex = -1;

    private TabPickerDataManager mTabPickerManager;
    private OnTabPickingListener mOnTabPickingListener;
    /**
     * Optional hooks that get the animator before it starts, for example to add an interpolator.
     */
    private Action1<ViewPropertyAnimator> mOnShowAnimation;
    private Action1<ViewPropertyAnimator> mOnHideAnimator;

    public TabPickerView(Context context) {
        this(context, null);
    }

    public TabPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With attachToRoot set, the layout is added under this panel and the returned view is the
        // panel itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_picker, this, true);
        mRecyclerActive = view.findViewById(R.id.view_recycler_active);
        view.findViewById(R.id.iv_channels_close).setOnClickListener(v -> hide());
        view.findViewById(R.id.tv_done).setOnClickListener(v -> hide());
        mRecyclerActive.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mActiveAdapter = new ActiveAdapter();
        mRecyclerActive.setAdapter(mActiveAdapter);
        // Dragging is handled by MoveCallback, which edits mActiveDataSet directly.
        new ItemTouchHelper(new MoveCallback()).attachToRecyclerView(mRecyclerActive);
        // Starts hidden; show() and hide() test visibility to decide whether to act.
        setVisibility(GONE);
    }

    public void setTabPickerManager(TabPickerDataManager manager) {
        this.mTabPickerManager = manager;
    }

    public void setOnTabPickingListener(OnTabPickingListener listener) {
        this.mOnTabPickingListener = listener;
    }

    public void setOnShowAnimation(Action1<ViewPropertyAnimator> onShowAnimation) {
        this.mOnShowAnimation = onShowAnimation;
    }

    public void setOnHideAnimator(Action1<ViewPropertyAnimator> onHideAnimator) {
        this.mOnHideAnimator = onHideAnimator;
    }

    /**
     * 显示面板
     *
     * @param selectedIndex 当前选中的频道位置
     */
    public void show(int selectedIndex) {
        // Returns while the panel is visible, including while a hide is still sliding out, so a
        // call at that point changes nothing.
        if (getVisibility() == VISIBLE) {
            return;
        }
        mActiveDataSet.clear();
        // With no manager, or a null list, the grid is shown empty.
        if (mTabPickerManager != null && mTabPickerManager.setupActiveDataSet() != null) {
            mActiveDataSet.addAll(mTabPickerManager.setupActiveDataSet());
        }
        mSelectedIndex = selectedIndex;
        // The list is refilled on every show, so drags from an earlier opening are replaced by the
        // manager's current list.
        mActiveAdapter.notifyDataSetChanged();

        setVisibility(VISIBLE);
        // Before the first layout the height is 0, so the screen height is used to start fully
        // above. Example: height 0 on a 1920-pixel screen starts at -1920 and slides to 0 in 380
        // ms.
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        setTranslationY(-height);
        // The hook may change the animator before start().
        ViewPropertyAnimator animator = animate().translationY(0).setDuration(ANIMATION_DURATION);
        if (mOnShowAnimation != null) {
            mOnShowAnimation.call(animator);
        }
        animator.start();
    }

    /**
     * 隐藏面板,并把当前顺序交给监听
     */
    public void hide() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        // The panel stays VISIBLE during the slide and becomes GONE only when it ends.
        ViewPropertyAnimator animator = animate().translationY(-getHeight()).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> setVisibility(GONE));
        if (mOnHideAnimator != null) {
            mOnHideAnimator.call(animator);
        }
        animator.start();
        // Example: after C is dragged in front of A, B, C, the sort values become C 0, A 1, B 2.
        if (mOnTabPickingListener != null) {
            // The order is kept in sort, which is what the stored channel list is sorted by.
            for (int i = 0; i < mActiveDataSet.size(); i++) {
                mActiveDataSet.get(i).setSort(i);
            }
            // A copy is passed, so later drags do not change the listener's list, though the
            // entities themselves are shared and carry the new sort values.
            mOnTabPickingListener.onRestore(new ArrayList<>(mActiveDataSet));
        }
    }

    private void onItemClick(int position) {
        // Hiding first means onRestore arrives before onSelected, and the position refers to the
        // order just reported.
        hide();
        if (mOnTabPickingListener != null) {
            mOnTabPickingListener.onSelected(position);
        }
    }

    class ActiveAdapter extends RecyclerView.Adapter<ActiveAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChannelEntity entity = mActiveDataSet.get(position);
            holder.tvContent.setText(entity.getName());
            int colorRes;
            // Selection takes priority over the fixed colour, so a selected fixed channel shows
            // main_color.
            if (position == mSelectedIndex) {
                colorRes = R.color.main_color;
            } else if (entity.isFixed()) {
                colorRes = R.color.gray;
            } else {
                colorRes = R.color.color_333333;
            }
            holder.tvContent.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            // The position is read at click time, not at bind time, because drags move items
            // without binding them again.
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mActiveDataSet.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvContent;

            Holder(View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tv_content);
            }
        }
    }

    /**
     * Long press drags a channel; fixed channels neither move nor let others take their place.
     */
    class MoveCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            // A fixed channel or a stale position gets no flags, so it cannot be picked up.
            if (position < 0 || position >= mActiveDataSet.size() || mActiveDataSet.get(position).isFixed()) {
                return 0;
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Drags go in all four directions because the grid moves items across rows; swiping is
            // off.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Refusing a fixed target keeps other channels from taking its place.
            if (from < 0 || to < 0 || mActiveDataSet.get(to).isFixed()) {
                return false;
            }
            // The selected channel is noted before the shift so its new index can be found
            // afterwards.
            ChannelEntity selected = mSelectedIndex >= 0 && mSelectedIndex < mActiveDataSet.size()
                    ? mActiveDataSet.get(mSelectedIndex) : null;
            // Adjacent swaps move one item and shift the items between by one. Example: A, B, C, D
            // with from 0 and to 2 gives B, C, A, D.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mActiveDataSet, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mActiveDataSet, i, i - 1);
                }
            }
            // The selected channel keeps its highlight at its new place.
            if (selected != null) {
                // indexOf finds the noted channel through ChannelEntity's equals.
                mSelectedIndex = mActiveDataSet.indexOf(selected);
            }
            // The adapter is told of a single move, matching the shift just made in the list.
            mActiveAdapter.notifyItemMoved(from, to);
            if (mOnTabPickingListener != null) {
                // This is called for each step of a drag, so one long drag may report several
                // moves.
                mOnTabPickingListener.onMove(from, to);
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    /**
     * Single-argument callback used for the animation hooks.
     */
    public interface Action1<T> {
        void call(T param);
    }

    /**
     * 提供面板显示的频道
     */
    public interface TabPickerDataManager {
        /**
         * Called on every show; its result is copied into the panel's list, so reordering there
         * does not change the returned list.
         */
        List<ChannelEntity> setupActiveDataSet();
    }

    public interface OnTabPickingListener {
        /**
         * 点击了某个频道
         */
        void onSelected(int position);

        /**
         * 频道从from移到了to
         */
        void onMove(int from, int to);

        /**
         * 面板关闭,entities为当前顺序
         */
        void onRestore(List<ChannelEntity> entities);
    }
}
