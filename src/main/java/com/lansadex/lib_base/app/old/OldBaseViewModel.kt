/*
 * An open ViewModel with no state or behavior of its own.
 */
package com.lansadex.lib_base.app.old

import androidx.lifecycle.ViewModel

open class OldBaseViewModel : ViewModel()
