/*
 * Base fragment that builds its view binding by reflection and runs a one-time lazy load.
 * onCreateView reads the binding class from the subclass's generic superclass and calls that
 * class's static inflate method. onViewCreated then calls initOnCreate, marks the view as created
 * and tries the load, while setUserVisibleHint records visibility and tries it too. lazyLoadData
 * runs when both flags are true, whichever is set last. onDestroy hands cleanup to initDestroy
 * before dropping the binding.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {

    public boolean isViewCreated;//界面是否已创建完成
    public boolean isVisibleToUser;//是否可见状态
    public T binding;
    /**
     * Set after the first lazyLoadData call and not reset anywhere in this class, so the load runs
     * at most once per instance.
     */
    public boolean mIsLoaded=false;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //通过反射自动生成binding
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            try {
                // Only the immediate generic superclass is read, and its first type argument must
                // be the binding class, as with the T of BaseBindingFragment<T> or the first
                // argument of BasePresenterFragment<T, V, P>.
                Class<T> tClass = (Class<T>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                Method m = tClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // inflate is static, so invoke gets a null receiver; attachToParent is false
                // because the fragment manager adds the returned root to the container itself.
                binding = (T) m.invoke(null, getLayoutInflater(), container, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
         return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除Presenter中的View交互接口
        initDestroy();
        binding = null;
    }

    public abstract void initDestroy();




    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initOnCreate runs before isViewCreated is set, so a lazy load triggered here always
        // comes after the subclass's view setup.
        initOnCreate(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    public abstract void initOnCreate(Bundle savedInstanceState);

    /**
     * 传数据进行recycleview的设置 网格式
     * @param adapter 适配器
     * @param rv recyclerview
     * @param span 格子数
     */
    public void setRvGridManager(BaseRecyclerAdapter adapter, RecyclerView rv, int span) {
        rv.setLayoutManager(new GridLayoutManager(getContext(), span));
        rv.setAdapter(adapter);
    }

    /**
     * 传数据进行recycleview的设置 垂直式
     * @param adapter 适配器
     * @param rv recyclerview
     */
    public void setRvLayoutManager(BaseRecyclerAdapter adapter, RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        tryLoadData();
    }

    public void tryLoadData(){
        if (isViewCreated && isVisibleToUser && !mIsLoaded) {
            lazyLoadData();
            mIsLoaded=true;
        }
    }

    public abstract void lazyLoadData();

}
