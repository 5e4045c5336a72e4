/*
 * Declares BaseApp, which holds only an empty private DefaultLifecycleObserver subclass.
 */
package com.cyvonia.architecture.base

import androidx.lifecycle.DefaultLifecycleObserver

class BaseApp {
    private class ApplicationLifecycleObserver : DefaultLifecycleObserver
}
