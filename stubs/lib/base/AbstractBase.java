// Stand-in for the base class above the sequence helpers' facade (a part of Kotlin's SequencesKt
// chain); nothing calls a member of it.
package base;

public abstract class AbstractBase {
}
