/*
 * Base for the list adapters. Subclasses supply models and holders, and this class wires row
 * clicks and pushes each position's model into its holder's updateView. Holders bind their views
 * with ButterKnife in the constructor, then may receive a default background. A nested decoration
 * adds space above the first row, or above the first grid row.
 */
package org.soldalio.dictionary.adapter.recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import islamic.dream.interpretation.R;

public abstract class BaseRecyclerViewAdapter<H extends BaseRecyclerViewAdapter.BaseViewHolder> extends RecyclerView.Adapter<H>{

    protected OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // getOnItemClickListener runs from this constructor, before subclass fields are
        // initialised, so an override must not depend on them.
        if(mOnItemClickListener == null){
            mOnItemClickListener = getOnItemClickListener();
        }
    }

    public abstract Object getModel(int position);

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {

        final H holder = doCreateViewHolder(parent,viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time. NO_POSITION, as for a row being removed, or a
            // null listener makes the tap a no-op.
            if(mOnItemClickListener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION){
                return;
            }
            mOnItemClickListener.onClick(holder.getAdapterPosition());
        });
        return holder;
    }

    protected abstract H doCreateViewHolder(ViewGroup parent, int viewType);

    protected OnItemClickListener getOnItemClickListener(){
        return null;
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.updateView(getModel(position));
    }

    public static class ActionTopSpaceDecoration extends RecyclerView.ItemDecoration{

        protected int mTopSpace;
        private int spanCount = 0;

        public ActionTopSpaceDecoration(int topSpace, int spanCount) {
            mTopSpace = topSpace;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if(position == RecyclerView.NO_POSITION){
                return;
            }
            // For example, spanCount 3 pads positions 0, 1 and 2, while spanCount 0 or 1 pads only
            // position 0. The space is added to the zero rect that super sets.
            if(position == 0){
                outRect.top += mTopSpace;
            }else {
                if(spanCount > 0 && position < spanCount){
                    outRect.top += mTopSpace;
                }
            }
        }
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
            // Binding must come before prepareBackground, because a getBackgroundView override
            // returns a bound field.
            ButterKnife.bind(this, view);
            prepareBackground();
        }

        private void prepareBackground() {
            View backgroundView = getBackgroundView();
            if(backgroundView == null){
                return;
            }
            backgroundView.setBackgroundResource(getDayBackgroundResId());
        }

        public abstract void updateView(Object model);

        protected View getBackgroundView(){
            return null;
        }

        protected int getDayBackgroundResId(){
            return R.drawable.common_note_item_bg;
        }
    }


    @FunctionalInterface
    public interface OnItemClickListener{
        void onClick(int position);
    }
}
