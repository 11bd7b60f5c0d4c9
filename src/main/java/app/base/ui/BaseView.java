package app.base.ui;

/**
 * 父Fragment/Activity实现这个接口
 */
public interface BaseView {

}
