/*
 * Holds the arguments of one BaseHomeFragment.onItemClick call, so that SingleClickAspectJ can run
 * the real click body through run when it proceeds.
 */
package com.privolix.jct.base;

import android.view.View;

import com.xuexiang.xpage.model.PageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class BaseHomeFragment$AjcClosure1 extends AroundClosure {
    public BaseHomeFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots are read by position and must match the order onItemClick packs them:
        // fragment, view, page info, boxed position, then join point.
        Object[] state = this.state;
        // 获取当前BaseHomeFragment对象
        BaseHomeFragment homeFragment = (BaseHomeFragment) state[0];
        // onItemClick方法参数信息
        View view = (View) state[1];
        PageInfo pageInfo = (PageInfo) state[2];
        int pos = Conversions.intValue(state[3]);
        // 获取连接点对象
        JoinPoint joinPoint = (JoinPoint) state[4];
        // 执行BaseHomeFragment类的onItemClick方法体
        BaseHomeFragment.onItemClick_aroundBody0(homeFragment, view, pageInfo, pos, joinPoint);
        return null;
    }
}
