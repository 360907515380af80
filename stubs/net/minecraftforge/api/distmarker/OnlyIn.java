// Stand-in for Forge's net.minecraftforge.api.distmarker.OnlyIn, written for the planted mod.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	/** On a class: only this interface is stripped on the other side, not the class. */
	Class<?> _interface() default Object.class;
}
