// Stand-in for Compose's Android DragAndDropEvent: the platform drag event it wraps.
package T4

import android.view.DragEvent

class DragAndDropEvent(val dragEvent: DragEvent)
