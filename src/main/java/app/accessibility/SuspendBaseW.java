/*
 * Abstract CoroutineBase subclass with an empty body and no added behavior.
 */
package app.accessibility;

import coroutines.CoroutineBase;

public abstract class SuspendBaseW extends CoroutineBase {
}
