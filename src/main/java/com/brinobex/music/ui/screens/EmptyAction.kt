/*
 * Click handler that does nothing, for controls with no action.
 */
package com.brinobex.music.ui.screens

private object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
