// Stand-in for dagger.android.ActivityKey, which the served dagger-android (2.28.3) no longer has:
// the map key of an activity's injector factory.
package dagger.android;

import android.app.Activity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@Documented
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityKey {
    Class<? extends Activity> value();
}
