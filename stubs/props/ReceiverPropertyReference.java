// Stands in for Kotlin's PropertyReference0Impl: a property reference bound to its receiver.
package props;

import reflect.AbstractPropertyReference;

public class ReceiverPropertyReference extends AbstractPropertyReference {
    public ReceiverPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
