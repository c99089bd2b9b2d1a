/*
 * Base fragment that lays out a three-column grid RecyclerView and opens a page by name when a
 * grid item is clicked. Each click goes through SingleClickAspectJ. onItemClick builds a join
 * point from the static part set up in the class initializer, wraps its arguments in
 * BaseHomeFragment$AjcClosure1, and passes both to the aspect. The click body in
 * onItemClick_aroundBody0 runs only if the aspect proceeds through that closure. Subclasses supply
 * the page list through getPageContents.
 */
package com.privolix.jct.base;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.activity.MainActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.model.PageInfo;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 以网格列表展示页面入口的fragment基类
 */
public abstract class BaseHomeFragment extends BaseFragment implements RecyclerViewHolder.OnItemClickListener<PageInfo> {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is set before the first onItemClick passes
        // it to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * 初始化onItemClick的切面连接点信息
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseHomeFragment.java", BaseHomeFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.privolix.jct.base.BaseHomeFragment",
                "android.view.View:com.xuexiang.xpage.model.PageInfo:int", "itemView:widgetInfo:pos", "", "void"), 123);
    }

    @Override
    protected TitleBar initTitle() {
        return super.initTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_container;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
         // Three columns with a 2dp divider whose color comes from the theme's light separator
         // attribute, falling back to the phone separator color resource.
         WidgetUtils.initGridRecyclerView(mRecyclerView, 3, DensityUtils.dp2px(2),
                ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_separator_light, ResUtils.getColor(R.color.xui_config_color_separator_light_phone)));

    }

    /**
     * 获取当前分组下的页面列表
     *
     * @return
     */
    protected abstract List<PageInfo> getPageContents();

    /**
     * 页面排序
     *
     * @param pageInfoList
     * @return
     */
    private List<PageInfo> sortPageInfo(List<PageInfo> pageInfoList) {
        Collections.sort(pageInfoList, (o1, o2) -> o1.getClassPath().compareTo(o2.getClassPath()));
        return pageInfoList;
    }

    @Override
    @SingleClick
    public void onItemClick(View itemView, PageInfo widgetInfo, int pos) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{itemView, widgetInfo, Conversions.intObject(pos)});
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // BaseHomeFragment$AjcClosure1.run reads this array back by index in this order, so
            // changing one side without the other breaks the casts there.
            Object[] state = {this, itemView, widgetInfo, Conversions.intObject(pos), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BaseHomeFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The SingleClick annotation is looked up by reflection on the first click only, then
            // cached in the static field for later clicks.
            if (annotation == null) {
                annotation = BaseHomeFragment.class
                        .getDeclaredMethod("onItemClick", View.class, PageInfo.class, int.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            // Any Throwable from the aspect or the body, checked ones included, is thrown on
            // unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    static final void onItemClick_aroundBody0(BaseHomeFragment fragment, View itemView, PageInfo widgetInfo, int pos,
            JoinPoint joinPoint) {
        // A null page info makes the click do nothing; otherwise the page is opened by its name.
        if (widgetInfo != null) {
            fragment.openNewPage(widgetInfo.getName());
        }
    }

    public MainActivity getContainer() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup rootView = (ViewGroup) getRootView();
        // Only a TitleBar in the root's first slot is removed before initTitle runs again; any
        // other first child leaves the layout untouched.
        if (rootView.getChildAt(0) instanceof TitleBar) {
            rootView.removeViewAt(0);
            initTitle();
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass without a
     * throws clause. The method never returns, and its return type only allows callers to write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
