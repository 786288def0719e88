/*
 * Holds one list of strings behind a property whose getter and setter call Tracer before reading
 * or replacing the stored list. Nothing else is kept, and the class does no work on the strings
 * themselves.
 */
package com.calverex.smart.sweepe.p2p.bean

import com.ai.ct.Tracer

/**
 * The constructor argument seeds the backing field directly, so the first value skips the setter
 * and its Tracer calls.
 */
class DownloadAlbumFiledBean2(
    files: List<String>
) {
    // Accessors run the tracer hooks before touching the backing field.
    var files: List<String> = files
        get() {
            // The getter calls markWith(0) twice, then returns the stored reference itself.
            Tracer.markWith(0)
            Tracer.markWith(0)
            return field
        }
        set(value) {
            // If any Tracer call here throws, the assignment below is never reached and the
            // previous list stays in place.
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            // The reference is stored without copying, so the property shares the list object with
            // the caller.
            field = value
        }
}
