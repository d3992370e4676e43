/*
 * Callback receiving the chosen remark text, which may be null.
 */
package com.sysara.mahaplus.utils.chipcloud;

import org.jetbrains.annotations.Nullable;

public interface RemarkListner {
    void remarkSelected(@Nullable String remark);
}
