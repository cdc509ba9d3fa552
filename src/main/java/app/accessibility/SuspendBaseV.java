/*
 * Empty abstract CoroutineBase subclass declaring no fields or methods of its own.
 */
package app.accessibility;

import coroutines.CoroutineBase;

public abstract class SuspendBaseV extends CoroutineBase {
}
