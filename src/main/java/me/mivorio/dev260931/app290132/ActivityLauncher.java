/*
 * Starts activities either from a ready Intent or from a class name resolved at run time inside
 * the app's package. Both activity paths call LifecycleHooks.beforeLaunch just before
 * startActivity. A named class that is not an Activity is instantiated instead, and its declared
 * methods called runIntent are invoked with the source activity.
 */
package me.mivorio.dev260931.app290132;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

	public static void startActivityWithIntent(Activity activity, Intent intent) {
	    LifecycleHooks.beforeLaunch();
		activity.startActivity(intent);
	}

	public static void launchActivityByName(Activity source, String activityName, String eventName) {
		// The name is appended to the package name, so package p and name Foo give p.Foo; an
		// unknown class, failed instantiation or access error is swallowed and nothing starts.
		String fullClassName = source.getPackageName() + "." + activityName;
		try {
			Class<?> classCandidate = Class.forName(fullClassName);
			if (Activity.class.isAssignableFrom(classCandidate)) {
				Intent intent = new Intent(source, classCandidate);
				// CLEAR_TOP brings an existing instance of the target forward and finishes the
				// activities above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LifecycleHooks.beforeLaunch();
				source.startActivity(intent);
			} else {
				Object object = classCandidate.newInstance();
				Method[] methods = classCandidate.getDeclaredMethods();
				for (Method method : methods) {
					// Every declared method with this name is invoked with the activity as its one
					// argument; exceptions thrown inside it are dropped.
					if (method.getName().equals("runIntent")) {
						try {
							method.invoke(object, source);
						} catch (InvocationTargetException e) {
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
	}
}
