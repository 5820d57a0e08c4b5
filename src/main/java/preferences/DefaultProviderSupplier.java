/*
 * Supplies default values through one Function0 whose selector, fixed at construction, picks a
 * branch of invoke on every call. The twenty-nine numbered cases and the default branch each do
 * one of four things: call a factory, return a holder's current value, build a fresh object, or
 * read a holder field and return null. Cases 7 and 18 throw instead. Case 24 alone computes
 * something: a disk cache configuration sized from the capacity of the volume that holds its
 * directory. Nothing is kept between calls.
 */
package preferences;

import okio.Path;
import okio.FileSystem;
import storage.CacheRoots;

import reflection.KClassFactory;

import styles.DefaultsHolder;
import styles.EmptyHolder;

import dispatchers.DispatcherHolder;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocal;
import dispatch.DispatchLog;

import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.KotlinNothingValueException;

import org.daldano.androidtv.auth.ChyloSignIn;
import org.daldano.androidtv.auth.model.Server;
import org.daldano.androidtv.data.repository.NotificationsRepository;
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;
import org.daldano.androidtv.ui.search.SearchFragment;
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest;

import contexts.ContextHolder;
import kotlin.jvm.functions.Function0;
import scopes.ScopeHolder;
import scopes.ScopeKeys;
import kotlinx.serialization.PolymorphicSerializer;
import services.PrimaryService;
import services.SecondaryService;
import time.TimeFormatter;
import time.Durations;
import kotlin.time.DurationUnit;
import owners.MenuHolder;
import owners.LifecycleOwnerHolder;
import owners.NoopHolder;
import stores.MapStore;
import stores.StoreHolder;
import providers.ScopeProvider;
import diskcache.DiskCacheConfig;
import ranges.Clamp;
import results.ResultHolder;
import results.StateHolder;
import defaults.DefaultHolder;

public final class DefaultProviderSupplier implements Function0 {
    /**
     * Values outside 0 to 28, negatives included, reach the default branch and yield null.
     */
    public final int selector;

    public DefaultProviderSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return PlaybackPreferencesScreen.createFirstDefault();
            }
            case 1: {
                return PlaybackPreferencesScreen.createSecondDefault();
            }
            case 2: {
                return SearchFragment.createDefault();
            }
            case 3: {
                // Reading the holder makes sure it is initialised; the default itself is null
                ProvidableCompositionLocal local = ContextHolder.local;
                return null;
            }
            case 4: {
                // Reading the field triggers DispatcherHolder's class initialisation if it has not
                // run yet. The value is discarded and ScopeKeys.key is returned.
                ScopeHolder scope = DispatcherHolder.scope;
                return ScopeKeys.key;
            }
            case 5: {
                ProvidableCompositionLocal local = DefaultsHolder.local;
                return null;
            }
            case 6: {
                return EmptyHolder.value;
            }
            case 7: {
                // The message goes to DispatchLog.reportError before the throw, so this case never
                // returns a value.
                DispatchLog.reportError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 8: {
                // Cases 8 to 12 each build a new PolymorphicSerializer over PrimaryService or
                // SecondaryService with no annotations. Cases 8 and 10 match, as do 9, 11 and 12,
                // but every call yields a separate instance.
                return new PolymorphicSerializer(KClassFactory.create(PrimaryService.class), new Annotation[0]);
            }
            case 9: {
                return new PolymorphicSerializer(KClassFactory.create(SecondaryService.class), new Annotation[0]);
            }
            case 10: {
                return new PolymorphicSerializer(KClassFactory.create(PrimaryService.class), new Annotation[0]);
            }
            case 11: {
                return new PolymorphicSerializer(KClassFactory.create(SecondaryService.class), new Annotation[0]);
            }
            case 12: {
                return new PolymorphicSerializer(KClassFactory.create(SecondaryService.class), new Annotation[0]);
            }
            case 13: {
                return MediaCodecCapabilitiesTest.createDefault();
            }
            case 14: {
                return ChyloSignIn.createDigest();
            }
            case 15: {
                return Server.createEntry();
            }
            case 16: {
                int marker = TimeFormatter.marker;
                // Cases 16 and 17 are identical: each returns a new TimeFormatter with a ten
                // second span, and the marker read is unused.
                long span = Durations.of(10, DurationUnit.SECONDS);
                return new TimeFormatter(span);
            }
            case 17: {
                int marker = TimeFormatter.marker;
                long span = Durations.of(10, DurationUnit.SECONDS);
                return new TimeFormatter(span);
            }
            case 18: {
                // Every call with selector 18 throws IllegalStateException, and nothing is
                // returned.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 19: {
                CompositionLocal local = MenuHolder.local;
                return LifecycleOwnerHolder.owner;
            }
            case 20: {
                return NoopHolder.instance;
            }
            case 21: {
                // Each call wraps its own new empty LinkedHashMap, so results never start out
                // sharing a map.
                return new MapStore(new LinkedHashMap<>());
            }
            case 22: {
                CompositionLocal local = StoreHolder.local;
                return null;
            }
            case 23: {
                ProvidableCompositionLocal local = ScopeProvider.local;
                return null;
            }
            case 24: {
                FileSystem fileSystem = CacheRoots.fileSystem;
                Path directory = CacheRoots.root.resolve("coil3_disk_cache");
                // 10485760 bytes is 10 MiB, the same value as the lower clamp bound.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The mkdir result is ignored, so an existing directory is fine. Exceptions
                    // from StatFs or the block queries are caught below.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    // Example: 4096-byte blocks times 7,812,500 blocks is 32,000,000,000 bytes,
                    // and 2% of that is 640,000,000. That is above 262144000, so the limit becomes
                    // 250 MiB. A 209,715,200-byte volume gives 4,194,304, which is raised to
                    // 10485760.
                    long blockCountLong = fs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = Clamp.value((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Keep the minimum size when the volume can't be queried
                }
                // Directory and file system are fixed, and only maxSize depends on whether the
                // volume query succeeded.
                return new DiskCacheConfig(maxSize, fileSystem, directory);
            }
            case 25: {
                return NotificationsRepository.createDefault();
            }
            case 26: {
                return UUID.randomUUID().toString();
            }
            case 27: {
                ProvidableCompositionLocal local = ResultHolder.local;
                return null;
            }
            case 28: {
                ProvidableCompositionLocal local = StateHolder.local;
                return null;
            }
            default: {
                // After the holder read, unmatched selectors return null.
                CompositionLocal local = DefaultHolder.local;
                return null;
            }
        }
    }
}
