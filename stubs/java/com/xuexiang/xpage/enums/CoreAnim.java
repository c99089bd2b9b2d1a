// Stands in for XPage's CoreAnim (com.xuexiang.xpage): page switch animation. This stand-in
// switches pages without animation, so none is the only style.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none
}
