/*
 * Starts an activity from any Context by forwarding to the Context.goActivity extension.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent

fun goActivity(context: Context, cls: Class<out Activity>, init: Intent.() -> Unit) = context.goActivity(cls, init)
