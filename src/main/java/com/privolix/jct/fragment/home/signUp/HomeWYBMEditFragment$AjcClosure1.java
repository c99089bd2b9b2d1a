/*
 * Runs the fragment's loadData body as an AspectJ around closure. run unpacks the captured state
 * array in fixed order (fragment, province list, join point), calls loadData_aroundBody0 and
 * returns null.
 */
package com.privolix.jct.fragment.home.signUp;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeWYBMEditFragment$AjcClosure1 extends AroundClosure {
	public HomeWYBMEditFragment$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeWYBMEditFragment.loadData_aroundBody0((HomeWYBMEditFragment) state[0], (List) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
