// Stand-in for the JPTabBar library (com.jpeng.jptabbar.anno.SeleIcons): marks the host Activity's
// field holding the selected tab icons (int[] of drawable ids); JPTabBar reads it when inflated.
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SeleIcons {
}
