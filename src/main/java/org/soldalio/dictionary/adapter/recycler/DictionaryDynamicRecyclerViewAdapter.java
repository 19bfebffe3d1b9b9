package org.soldalio.dictionary.adapter.recycler;

import islamic.dream.interpretation.R;

import java.util.ArrayList;
import java.util.List;

import org.soldalio.dictionary.adapter.holder.BackgroundHolder;

/**
 * The reported row count (modelsCount) is kept apart from the loaded list, so more rows can be
 * reported than are loaded. getModel returns null for the extra rows.
 */
public abstract class DictionaryDynamicRecyclerViewAdapter<T, V extends BaseRecyclerViewAdapter.BaseViewHolder> extends BaseRecyclerViewAdapter<V> {

    private int modelsCount;
    protected List<T> models;

    public DictionaryDynamicRecyclerViewAdapter(int modelsCount, OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
        this.modelsCount  = modelsCount;
        this.models = new ArrayList<>();
    }

    public void clearModels() {
        setModels(null);
    }
    public void setModelsCount(int count) {
        modelsCount = count;
    }

    /**
     * This clears the previous list in place before swapping. A null argument leaves an empty list
     * and count 0. Otherwise the given list is kept by reference and the count becomes its size.
     * The list the adapter already holds, given again, is kept and not cleared.
     */
    public void setModels(List<T> models) {
        if(this.models != null && this.models != models) {
            this.models.clear();
        }
        if(models == null){
            this.models = new ArrayList<>();
            modelsCount = 0;
            return;
        }
        this.models = models;
        modelsCount = this.models.size();
    }

    @Override
    public T getModel(int position) {
        if(position >= models.size()){
            return null;
        }
        return models.get(position);
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof BackgroundHolder){
            updateBackground((BackgroundHolder)holder, position);
        }
    }

    protected int getBackgroundResId(int position) {
        // Parity picks the selector: position 0 gets word_selector and position 1 gets
        // word_selector2, since (1+1)%2 == 0.
        boolean changeBackground = ((position + 1) % 2) == 0;
        return changeBackground ? R.drawable.word_selector2 : R.drawable.word_selector;
    }

    protected void updateBackground(BackgroundHolder viewHolder, int position) {
        viewHolder.updateBackground(getBackgroundResId(position));
    }

    @Override
    public int getItemCount() {
        return modelsCount;
    }

    /**
     * The item count does not change here. Call setModelsCount to expose the new rows.
     */
    public void addModels(List<T> models) {
        this.models.addAll(models);
    }

    /**
     * This is the loaded model count, which may differ from getItemCount.
     */
    public int getRealItemCount(){
        return models.size();
    }
}
