/*
 * Checks that get throws IllegalStateException while delegate is unset, and that once a lambda is
 * assigned to that field, get returns what the lambda supplies.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DelegatingSupplierTest {

    @Test
    public void getNeedsDelegate() {
        DelegatingSupplier<String> supplier = new DelegatingSupplier<>();
        assertThrows(IllegalStateException.class, supplier::get);
        supplier.delegate = () -> "value";
        assertEquals("value", supplier.get());
    }
}
