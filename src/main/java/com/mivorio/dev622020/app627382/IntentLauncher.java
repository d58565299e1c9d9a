/*
 * Starts app components either by Intent or by class name. launchIntent and the Activity branch of
 * launchNamed both call ActivityRunner.prepare and then ActivityRunner.launch with a
 * LaunchRequest. launchNamed resolves pkgName against the calling activity's package name. An
 * Activity subclass is launched with FLAG_ACTIVITY_CLEAR_TOP, while any other class is
 * instantiated with its no-argument constructor and has each declared method named runIntent
 * invoked with the activity.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IntentLauncher {
	public static void launchIntent(Activity act, Intent i) {
        ActivityRunner.prepare();
        ActivityRunner.launch(act, new LaunchRequest(act, i));
	}

	public static void launchNamed(Activity act, String pkgName, String actName) {
        // For package a.b and pkgName ui.Main, the class looked up is a.b.ui.Main; actName is used
        // only in the not-found log message.
        String className = act.getPackageName() + "." + pkgName;
        try {
            Class<?> launchClass = Class.forName(className);
            if(Activity.class.isAssignableFrom(launchClass)) {
                Intent i = new Intent(act, launchClass);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityRunner.prepare();
                ActivityRunner.launch(act, new LaunchRequest(act, i));
            } else {
                // not an activity: instantiate it and call its runIntent methods
                Object launchInst = launchClass.newInstance();
                for(Method m : launchClass.getDeclaredMethods()) {
                    if(m.getName().equals("runIntent")) {
                        try {
                            m.invoke(launchInst, act);
                        } catch (InvocationTargetException ite) {
                            Log.e("IntentLauncher", "runIntent of '" + className + "' failed.",
                                    ite.getCause());
                        }
                    }
                }
            }
        } catch (ClassNotFoundException cnf) {
            String errString = "Unknown class '" + className + "' for '" + actName
                    + "' activity.";
            Log.e("IntentLauncher", errString);
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
	}
}
