// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a loading indicator with a
// message.
package com.xuexiang.xui.widget.progress.loading;

public interface IMessageLoader {
    void show();

    void dismiss();

    void updateMessage(String message);
}
