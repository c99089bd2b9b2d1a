// Stands in for XHttp2's IProgressLoader (com.xuexiang.xhttp2): the type of a request's progress
// loader. The app only names the type (date/loader/IProgressLoaderFactory); no member is called.
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {
}
