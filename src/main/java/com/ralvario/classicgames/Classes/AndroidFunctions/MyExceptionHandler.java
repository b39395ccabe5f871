package com.ralvario.classicgames.Classes.AndroidFunctions;

import android.app.Activity;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler: starts the given activity (the error screen) in a new task with
 * the exception's text under "uncaughtException", then ends the crashed process.
 */
public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    private final Class<?> errorActivity;

    public MyExceptionHandler(Activity activity, Class<?> errorActivity) {
        this.activity = activity;
        this.errorActivity = errorActivity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter stackTrace = new StringWriter();
        exception.printStackTrace(new PrintWriter(stackTrace));

        Intent intent = new Intent(activity, errorActivity);
        intent.putExtra("uncaughtException", stackTrace.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);

        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
