/*
 * Tests lookups in two registries: transcoder entries kept in named buckets, and resource encoders
 * kept in one list. Entries in both are matched by whether the requested classes are assignable to
 * them.
 */
package app.registry;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import com.bumptech.glide.load.ResourceEncoder;

public class RegistryTest {

    @Test
    public void transcodeClassesFollowBucketOrderOnce() {
        TranscoderRegistry registry = new TranscoderRegistry();
        registry.getOrAddEntries("b").add(new TranscoderRegistry.TranscoderEntry<>(Object.class, String.class, null));
        registry.getOrAddEntries("a").add(new TranscoderRegistry.TranscoderEntry<>(Integer.class, StringBuilder.class, null));
        registry.getOrAddEntries("a").add(new TranscoderRegistry.TranscoderEntry<>(Number.class, String.class, null));
        // For Integer to CharSequence, bucket b's Object-to-String entry matches first because b
        // was added first, then bucket a's Integer-to-StringBuilder entry. The Number-to-String
        // entry in a repeats String and is dropped.
        assertEquals(Arrays.asList(String.class, StringBuilder.class),
                registry.getTranscodeClasses(Integer.class, CharSequence.class));
        // No entry transcodes to a Number, so the result is an empty list, not null.
        assertEquals(Collections.emptyList(), registry.getTranscodeClasses(Integer.class, Number.class));
    }

    @Test
    public void firstEncoderForASupertypeWins() {
        ResourceEncoderRegistry registry = new ResourceEncoderRegistry();
        ResourceEncoder<CharSequence> text = new ResourceEncoder<CharSequence>() {};
        registry.entries.add(new ResourceEncoderRegistry.EncoderEntry<>(CharSequence.class, text));
        registry.entries.add(new ResourceEncoderRegistry.EncoderEntry<>(String.class, new ResourceEncoder<String>() {}));
        // String matches the CharSequence entry that was added first, so the later exact String
        // entry is never reached; Integer matches neither.
        assertSame(text, registry.getEncoder(String.class));
        assertNull(registry.getEncoder(Integer.class));
    }
}
