// Stands in for XRouter's SerializationService (com.xuexiang.xrouter): the injectors look it up
// (for object arguments) but none of the app's arguments needs it; no implementation is registered.
package com.xuexiang.xrouter.facade.service;

public interface SerializationService {
}
