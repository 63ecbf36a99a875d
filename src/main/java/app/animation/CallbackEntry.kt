/*
 * Pairs an optional activity-result callback with the contract that parses its result.
 */
package app.animation

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class CallbackEntry(@JvmField val callback: ActivityResultCallback<Any?>?, @JvmField val parser: ActivityResultContract<*, *>)
