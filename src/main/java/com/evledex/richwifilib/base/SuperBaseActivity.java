/*
 * Base activity that inflates its view binding by reflection, makes the status bar transparent,
 * and registers itself in ActivityStack. onCreate runs boundView and ImmersiveStatusBar before
 * super.onCreate, then the subclass's initView, then adds the activity to the stack unless
 * getIsSaveActivity is overridden to return false; onDestroy removes it from the stack and then
 * calls initDestroy. It also offers RecyclerView setup helpers and hides the soft keyboard when a
 * view it listens to loses focus.
 */
package com.evledex.richwifilib.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.base.ui.BaseRecyclerAdapter;
import app.util.ActivityStack;

public abstract class SuperBaseActivity<T extends androidx.viewbinding.ViewBinding> extends AppCompatActivity implements View.OnFocusChangeListener {

    public T binding;

    /**
     * 绑定视图
     */
    private void boundView() {
        // The binding class is read from the generic superclass of the runtime class, so this
        // works only when the concrete activity's direct superclass is parameterized with the
        // binding as its first type argument; BaseMvpActivity puts the binding first, so its
        // direct subclasses qualify, while a class one level further down without type arguments
        // gets no binding.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            try {
                Class<?> tClass = (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
                Method inflate = tClass.getMethod("inflate", LayoutInflater.class);
                binding = (T) inflate.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                // Any failure, such as a type variable in place of a class or a binding class
                // without a static inflate(LayoutInflater), is only printed and leaves binding
                // null, so no content view is set.
                e.printStackTrace();
            }
            if (binding != null) {
                setContentView(binding.getRoot());
            }
        }

    }

    public void ImmersiveStatusBar() {
        int version = Build.VERSION.SDK_INT;
        // 4.4以上系统状态栏透明
        if (version >= Build.VERSION_CODES.KITKAT) {
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                /*
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE: 保持布局状态
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN：布局延伸到状态栏下方
                */
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);

            } else {
                // API 19 and 20 get the translucent-status flag OR'd into the existing window
                // flags instead of a transparent color; below API 19 nothing changes.
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
            //android 6.0透明状态栏和黑色字体
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // This call replaces the flags set above with LAYOUT_FULLSCREEN plus
                // LIGHT_STATUS_BAR, which draws dark status-bar icons over the transparent bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and the window styled before super.onCreate, and initView runs
        // after it, so subclasses can use binding inside initView.
        boundView();
        ImmersiveStatusBar();
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        if (getIsSaveActivity()) {
            ActivityStack.getInstance().addActivity(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal runs whether or not getIsSaveActivity let this activity be added, and
        // initDestroy is called only after super.onDestroy has returned.
        ActivityStack.getInstance().activities.remove(this);
        initDestroy();
    }

    public void setRvLayoutManager(BaseRecyclerAdapter adapter, RecyclerView rv) {
        //线性布局方式
        rv.setLayoutManager(new LinearLayoutManager(this));
        //为RecyclerView装载适配器
        rv.setAdapter(adapter);
    }

    /**
     * num is the column count; GridLayoutManager rejects values below 1 with
     * IllegalArgumentException.
     */
    public void setRvGridManager(BaseRecyclerAdapter adapter, RecyclerView rv, int num) {
        //网格布局，参数为列数
        rv.setLayoutManager(new GridLayoutManager(this, num));
        //为RecyclerView装载适配器
        rv.setAdapter(adapter);
    }

    /**
     * Subclasses return false here to keep the activity out of ActivityStack.
     */
    public boolean getIsSaveActivity() {
        return true;
    }


    public abstract void initDestroy();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Fires only for views that register this activity as their focus listener; on focus loss it
     * hides the keyboard using that view's window token.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            if (manager != null) {
                manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
