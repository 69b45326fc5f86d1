// Stand-in for Compose's DragAndDropTarget: marks a node that drag and drop events are sent to.
package C0

/**
 * Declares no methods, unlike Compose's, which requires onDrop.
 */
interface DragAndDropTarget
