/*
 * Empty abstract ViewModel base with no members of its own.
 */
package com.cyvonia.architecture.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
