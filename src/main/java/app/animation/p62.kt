/*
 * Declares a stateless class whose companion holds one shared instance in field l.
 */
package app.animation

class p62 {
    companion object {
        @JvmField val l = p62()
    }
}
