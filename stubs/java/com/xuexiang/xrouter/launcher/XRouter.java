// Stands in for XRouter's XRouter (com.xuexiang.xrouter): inject(target) runs the target class's
// generated <Class>$$XRouter$$AutoWired injector, found by name (no route table, no dex scan).
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class XRouter {
    private static final XRouter INSTANCE = new XRouter();
    private static final String SUFFIX_AUTOWIRED = "$$XRouter$$AutoWired";
    private static final ISyringe NONE = target -> { };

    private final Map<Class<?>, ISyringe> syringes = new ConcurrentHashMap<>();

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** Fills the target's @AutoWired fields; a class without an injector is left as it is. */
    public void inject(Object target) {
        syringes.computeIfAbsent(target.getClass(), XRouter::findSyringe).inject(target);
    }

    /** A registered service of this type; none are registered here, so null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    private static ISyringe findSyringe(Class<?> clazz) {
        try {
            return (ISyringe) Class.forName(clazz.getName() + SUFFIX_AUTOWIRED, true, clazz.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return NONE;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName() + SUFFIX_AUTOWIRED, e);
        }
    }
}
