/*
 * ViewHolder that caches child views by id so that repeated binds skip findViewById. Each setter
 * resolves its view through findView and then applies one property.
 */
package app.base.ui;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 缓存item中子view的ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Same object as itemView, kept as a public alias.
     */
    public View itemRoot;
    public final SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
        itemRoot = itemView;
    }

    /**
     * 设置view缓存，快速获取view
     */
    public <T extends View> T findView(int viewId) {
        // SparseArray.get returns null both for an absent key and for a stored null, so an id that
        // was not found is looked up again on each call.
        View v = views.get(viewId);
        if (v == null) {
            v = itemView.findViewById(viewId);
            views.put(viewId, v);
        }
        // The cast is unchecked; a wrong target type fails with ClassCastException where the
        // caller assigns the result, such as setImageRes needing an ImageView.
        return (T) v;
    }

    /**
     * 对控件点击事件处理
     */
    public void setViewClickable(@IdRes int viewId, boolean value) {
        View view = findView(viewId);
        view.setClickable(value);
    }

    /**
     * 设置图片资源
     */
    public void setImageRes(@IdRes int viewId, @DrawableRes int res) {
        ImageView view = findView(viewId);
        view.setImageResource(res);
    }

    /**
     * 设置文本内容
     */
    public void setViewText(@IdRes int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
    }

    /**
     * True hides the view (GONE), false shows it.
     */
    public void setViewGone(@IdRes int viewId, boolean gone) {
        findView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
    }
    public void setViewTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView view = findView(viewId);
        view.setTextColor(color);
    }

    public void setViewBackground(@IdRes int viewId, @DrawableRes int drawableResId) {
        View view = findView(viewId);
        view.setBackgroundResource(drawableResId);
    }

}
