// Stand-in for Forge's net.minecraftforge.registries.ObjectHolder, written for the planted mod.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ObjectHolder {
	/** The registry name of the object the field is filled with. */
	String value();
}
