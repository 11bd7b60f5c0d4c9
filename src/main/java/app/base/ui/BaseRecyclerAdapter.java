/*
 * Generic RecyclerView adapter that inflates one layout resource for every row and hands each item
 * to bindItem, which by default forwards to convert. The list passed in is held as is rather than
 * copied. setItems clears and refills that same list, then triggers a full refresh.
 */
package app.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerAdapter分装了适配器@Override方法的常规实现，使用继承的方式简化Adapter的使用实现
 *
 * @param <T> 绑定的实例对象
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public int layoutRes;
    public List<T> items;
    public Context context;


    public BaseRecyclerAdapter(int res, List<T> list, Context context) {
        // A null list becomes an empty ArrayList, so items is not null after construction.
        this.items = null == list ? new ArrayList<T>() : list;
        this.context = context;
        if (res != 0) {
            this.layoutRes = res;
        }

    }

    public Context getContext() {
        return context;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        bindItem(holder, items.get(position), position);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only recycled for the same position
        // it was created for.
        return position;
    }

    /**
     * 绑定数据与view
     */
    public void bindItem(BaseViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }

    /**
     * Where most adapters bind an item; those that override bindItem need not.
     */
    public void convert(BaseViewHolder holder, T item, int position) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> beans) {
        // The held list itself is copied first, as clearing it would empty beans too.
        if (beans == items) beans = new ArrayList<>(beans);
        // With null beans the list is just emptied: onDataChanged is skipped, but the refresh
        // still runs.
        items.clear();
        if (beans != null) {
            this.items.addAll(beans);
            onDataChanged();
        }
        notifyDataSetChanged();
    }

    public void onDataChanged() {

    }
}
