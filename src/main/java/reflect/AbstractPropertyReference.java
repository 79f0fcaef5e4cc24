/*
 * Property reference whose get reads a value through ValueLookup.lookup on the receiver; the cast
 * to ReceiverPropertyReference means get works only on instances of that subclass.
 */
package reflect;

import app.ads.callback.ValueSupplier;
import props.ReceiverPropertyReference;
import values.ValueLookup;

public abstract class AbstractPropertyReference extends AbstractCallableReference implements ValueSupplier
{
    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ValueLookup.lookup(((ReceiverPropertyReference) this).receiver);
    }
}
