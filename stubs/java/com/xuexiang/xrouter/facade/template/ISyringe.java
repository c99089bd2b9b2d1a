// Stands in for XRouter's ISyringe (com.xuexiang.xrouter): implemented by the generated
// <Class>$$XRouter$$AutoWired injectors.
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
