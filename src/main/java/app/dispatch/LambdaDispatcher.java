/*
 * Packs many small no-argument callbacks into one class: each instance holds an integer kind and
 * one captured object, and invoke switches on kind to run the matching body against that object.
 * The bodies range from one-line delegations to providers and serializers up to full jobs such as
 * decoding a bitmap with EXIF orientation, decoding GIF and SVG images, sizing a memory cache,
 * draining changed snapshot scopes and building a media player. One local int is shared across the
 * bodies: the snapshot drain resets it between groups and maps, and the player body relies on its
 * starting value of zero. Any Throwable raised by a body, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import org.daldano.androidtv.auth.service.AuthenticatorService;
import org.daldano.androidtv.auth.store.AuthenticationStore;
import org.daldano.androidtv.data.repository.NotificationsRepository;
import org.daldano.androidtv.ui.NowPlayingViewKt;
import org.daldano.androidtv.ui.browsing.BrowseGridFragment;
import org.daldano.androidtv.ui.browsing.DestinationFragmentView;
import org.daldano.androidtv.ui.home.NotificationsHomeFragmentRow;
import org.daldano.androidtv.ui.navigation.NavigationRepository;
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest;

/**
 * Implements functions.NoArgFunction, so an instance can be passed wherever a parameterless
 * callback is expected; both fields are final, so the pair of kind and captured fixes the
 * behaviour for the life of the instance.
 */
public final class LambdaDispatcher implements functions.NoArgFunction {
    /**
     * Selects the case in invoke; 0 to 28 have their own bodies, and every other value, negative
     * ones included, falls to the default click body.
     */
    public final int kind;
    /**
     * The single input of the chosen case, cast there to the type that case needs; a captured
     * object that does not match its kind fails with ClassCastException at the first cast.
     */
    public final Object captured;

    /**
     * Stores both values without checking them, so a mismatched pair is only detected when invoke
     * runs.
     */
    public LambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Runs exactly one case per call and returns its value, or core.UnitValue.INSTANCE for cases
     * that only have side effects; the outer catch hands every failure to sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            // Shared between the scatter-set scan (slot index) and the low-RAM flag.
            int index = 0;
            switch (this.kind) {
                case 0: {
                    // Takes the pending continuation and checks the recomposer state together
                    // under stateLock, so no other thread can change either between the two steps.
                    final Recomposer recomposer = (Recomposer) captured;
                    async.PendingContinuation continuation;
                    synchronized (recomposer.stateLock) {
                        continuation = recomposer.takePendingContinuationLocked();
                        // States ordered at or below ShuttingDown end the wait with a
                        // CancellationException whose cause is the recomposer's closeCause; a
                        // continuation already taken in that case is not resumed.
                        if (((RecomposerState) recomposer.stateFlow.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            Throwable cause = recomposer.closeCause;
                            CancellationException cancellationException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            cancellationException.initCause(cause);
                            throw cancellationException;
                        }
                    }
                    // Resuming happens after the synchronized block has ended, so the
                    // continuation's code never runs while stateLock is held; a null result means
                    // no awaiter was pending and nothing is resumed.
                    if (continuation != null) {
                        core.UnitValue unit = core.UnitValue.INSTANCE;
                        ((async.ResumableContinuation) continuation).resumeWith(unit);
                    }
                    return core.UnitValue.INSTANCE;
                }
                case 1: {
                    MediaCodecCapabilitiesTest mediaCodecCapabilitiesTest = (MediaCodecCapabilitiesTest) captured;
                    return MediaCodecCapabilitiesTest.createCodecList(mediaCodecCapabilitiesTest);
                }
                case 2: {
                    Class cls = (Class) captured;
                    // The Class is turned into a class reference because the root-scope lookup
                    // takes that form; the two nulls pass no qualifier and no parameters to Koin's
                    // get.
                    lang.ClassReference classReference = lang.Reflection.classOf(cls);
                    org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    // Resolution needs the global Koin. If it has not been started, the call
                    // throws instead of returning null.
                    if (koin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    return koin.getScopeRegistry().getRootScope().get(classReference, null, null);
                }
                case 3: {
                    core.ValuePair pair = (core.ValuePair) captured;
                    return support.PairFunctions.resolve(pair);
                }
                case 4: {
                    // Builds a two-level memory cache whose strong level is bounded by a share of
                    // the app heap.
                    Context context = (Context) ((holders.ContextHolder) this.captured).context;
                    // The default share of the heap is 20 percent and low-RAM devices get 15
                    // percent; any exception while asking ActivityManager keeps the default.
                    double percent = 0.2;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        lang.Checks.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception ignored) {
                    }
                    // With either 0.2 or 0.15 this check always passes; it states the accepted
                    // range for percent as a fraction of one.
                    if (!(0.0 <= percent) || !(percent <= 1.0)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    // weakCache is created first because the strong cache takes it as a
                    // constructor argument, and the combined cache then holds the very same
                    // instance.
                    caching.WeakEntryCache weakCache = new caching.WeakEntryCache(7);
                    // Fallback memory class of 256 megabytes, used when the ActivityManager query
                    // throws.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        lang.Checks.checkNotNull(systemService);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // The application's large-heap flag selects the large-heap memory class.
                        memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // Byte budget is percent times memoryClass megabytes times 1048576, computed
                    // in long so it cannot overflow int; e.g. 0.2 × 256 × 1048576 = 53687091.2,
                    // truncated to 53687091, and 0.15 with the same class gives 40265318.
                    memory.StrongEntryCache strongCache = new memory.StrongEntryCache((long) (percent * (memoryClass * 1048576L)), weakCache);
                    return new memcache.CombinedMemoryCache(strongCache, weakCache);
                }
                case 5: {
                    brush.ShaderBrushHolder brushHolder = (brush.ShaderBrushHolder) captured;
                    // The packed size is read from sizeState again for each check and for the
                    // shader call, so each read sees whatever the state holds at that moment.
                    StateHolder sizeState = brushHolder.sizeState;
                    // No shader while the size is unspecified or empty.
                    return ((geometry.PackedSize) sizeState.getValue()).packedValue == 9205357640488583168L
                            || geometry.PackedSize.isEmpty(((geometry.PackedSize) sizeState.getValue()).packedValue) ? null
                            : brushHolder.shaderSource.createShader_uvyYCjk(((geometry.PackedSize) sizeState.getValue()).packedValue);
                }
                case 6: {
                    AuthenticatorService authenticatorService = (AuthenticatorService) captured;
                    return AuthenticatorService.provideAuthenticator(authenticatorService);
                }
                case 7: {
                    androidx.lifecycle.j0_2 owner = (androidx.lifecycle.j0_2) captured;
                    return androidx.lifecycle.X_2.j(owner);
                }
                case 8: {
                    AuthenticationStore authenticationStore = (AuthenticationStore) captured;
                    return AuthenticationStore.createJson(authenticationStore);
                }
                case 9: {
                    // Decodes a bitmap in two passes: a bounds-only pass to learn size, MIME type
                    // and source config, then a full decode with sampling, density scaling and
                    // config applied, followed by a redraw into a rotated or mirrored bitmap when
                    // EXIF asks for one.
                    decode.BitmapFactoryDecoder decoder = (decode.BitmapFactoryDecoder) captured;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    request.Options requestOptions = decoder.options;
                    io.ByteSource byteSource = ((decode.ImageSource) decoder.source).source();
                    // safeSource exposes read failures through its exception field, which is
                    // checked after the bounds pass, after the EXIF read and after the full
                    // decode, so a recorded read failure is rethrown before work continues.
                    decode.ExceptionCatchingSource safeSource = new decode.ExceptionCatchingSource(byteSource);
                    io.BufferedByteSource bufferedSource = io.Streams.buffer(safeSource);
                    // With inJustDecodeBounds set, decodeStream fills outWidth, outHeight,
                    // outMimeType and outConfig but returns no bitmap.
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads through a new PeekSource over bufferedSource, while
                    // the full decode later reads bufferedSource directly.
                    io.BufferedByteSource boundsSource = io.Streams.buffer(new io.PeekSource(bufferedSource));
                    BitmapFactory.decodeStream(new io.SourceInputStream(boundsSource, 1), null, options);
                    Exception exception = safeSource.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    // Cleared before the same options object is reused for the full decode; left
                    // set, that decode would return null and end in the null-bitmap error.
                    options.inJustDecodeBounds = false;
                    Paint paint = decode.DecodeUtils.PAINT;
                    String str = options.outMimeType;
                    ((decode.ExifOrientationPolicy) decoder.exifPolicy).getClass();
                    // Orientation is read only for JPEG, WebP, HEIC and HEIF; any other or unknown
                    // MIME type uses ExifData.NONE, meaning no flip and no rotation.
                    boolean supportsExif = str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
                    decode.ExifData exifData;
                    if (supportsExif) {
                        boolean debugEnabled = exif.ExifReader.debugEnabled;
                        // EXIF is read through another PeekSource over bufferedSource, in the same
                        // way as the bounds pass.
                        io.BufferedByteSource exifSource = io.Streams.buffer(new io.PeekSource(bufferedSource));
                        io.SourceInputStream exifStream = new io.SourceInputStream(exifSource, 1);
                        decode.ExifInputStream exifInput = new decode.ExifInputStream(exifStream);
                        exif.ExifReader exifReader = new exif.ExifReader(exifInput);
                        exif.ExifAttribute orientationAttribute = exifReader.getAttributeEntry("Orientation");
                        int orientation;
                        // A missing tag or a value that fails to parse as a number counts as
                        // orientation 1, which is neither flipped nor rotated.
                        if (orientationAttribute != null) {
                            try {
                                orientation = orientationAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are mirrored.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        // The same tag is read a second time to derive the rotation; e.g. 6 gives
                        // 90 degrees unflipped and 7 gives 90 degrees flipped.
                        exif.ExifAttribute rotationAttribute = exifReader.getAttributeEntry("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.intValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Orientation 5 is both flipped and rotated by 270, so the matrix later
                        // mirrors horizontally first and then rotates.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new decode.ExifData(flipped, degrees);
                    } else {
                        exifData = decode.ExifData.NONE;
                    }
                    int rotation = exifData.rotationDegrees;
                    boolean isFlipped = exifData.isFlipped;
                    Exception exception2 = safeSource.exception;
                    if (exception2 != null) {
                        throw exception2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // A preferred color space is applied only from API 26 and only when the
                    // request carries one.
                    if (sdkInt >= 26 && request.ImageRequests.colorSpace(requestOptions) != null) {
                        compat.BitmapOptionsCompat.setPreferredColorSpace(options, (ColorSpace) image.Images.getExtra(requestOptions, request.ImageRequests.COLOR_SPACE));
                    }
                    // Premultiplied alpha follows the request extra; the cast requires the extra
                    // to hold a non-null Boolean.
                    boolean premultiplied = (Boolean) image.Images.getExtra(requestOptions, request.ImageRequests.PREMULTIPLIED);
                    Context context2 = requestOptions.context;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config config = (Bitmap.Config) image.Images.getExtra(requestOptions, request.ImageRequests.BITMAP_CONFIG);
                    // The flip or rotate step later redraws the bitmap through a Canvas, so
                    // whenever that step will run a missing or hardware config is replaced by
                    // ARGB_8888.
                    if ((isFlipped || rotation > 0) && (config == null || bitmaps.BitmapConfigs.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is substituted only for JPEG sources whose chosen config is
                    // ARGB_8888 and only when ALLOW_RGB565 is set; e.g. a rotated JPEG with no
                    // requested config becomes ARGB_8888 above and then RGB_565 here.
                    if ((Boolean) image.Images.getExtra(requestOptions, request.ImageRequests.ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888
                            && lang.Checks.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // An RGBA_F16 source stays RGBA_F16 on API 26 and above unless a hardware
                    // bitmap was requested; in every other case the config chosen above is used.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Sizing runs only when the bounds pass produced a positive width and height;
                    // otherwise the image is decoded at full size with no sampling and no scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // Width and height are taken in the orientation the image will finally
                        // have: a 3000×4000 stored image with rotation 90 gives srcWidth 4000 and
                        // a source height of 3000.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        // From here on outWidth holds the source height.
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        // targetSize and scale come from the request, and the MAX_SIZE extra is an
                        // additional cap passed to computeDstSize.
                        size.Size targetSize = requestOptions.size;
                        size.Scale scale = requestOptions.scale;
                        // computeDstSize returns both target dimensions packed in one long, the
                        // width in the high 32 bits and the height in the low 32 bits.
                        long dstSize = sizing.DimensionMath.computeDstSize(srcWidth, outWidth, targetSize, scale, (size.Size) image.Images.getExtra(requestOptions, request.SizeKeys.MAX_SIZE));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Samples are powers of two no larger than the source-to-target ratio;
                        // e.g. 4000/1000 = 4 and 3000/700, truncated to 4, both give 4, while a
                        // ratio of 3 gives 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        // Scale ordinal 0 keeps the smaller sample and ordinal 1 the larger, and
                        // any other ordinal throws; the result is floored at 1 because a target
                        // larger than the source yields a ratio of 0, whose highestOneBit is 0.
                        int ordinal = scale.ordinal();
                        int sample;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sample = Math.max(widthSample, heightSample);
                        } else {
                            sample = Math.min(widthSample, heightSample);
                        }
                        if (sample < 1) {
                            sample = 1;
                        }
                        options.inSampleSize = sample;
                        // The ratio that remains after sampling is computed per axis: source
                        // 3000×2000, target 1000×666 and sample 2 give 1000/1500 ≈ 0.667 and
                        // 666/1000 = 0.666.
                        double sampleSize = sample;
                        double widthScale = dstWidth / (srcWidth / sampleSize);
                        double heightScale = dstHeight / (outWidth / sampleSize);
                        // Here the choice is reversed relative to the sample: ordinal 0 takes the
                        // larger ratio, so the result covers the target on both axes, and ordinal
                        // 1 takes the smaller, so it fits inside it; in the example above ordinal
                        // 0 keeps 0.667.
                        int ordinal2 = scale.ordinal();
                        double multiplier;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            multiplier = Math.min(widthScale, heightScale);
                        } else {
                            multiplier = Math.max(widthScale, heightScale);
                        }
                        // INEXACT precision never upscales: a multiplier above 1 is capped at 1,
                        // which then turns scaling off entirely.
                        if (requestOptions.precision == size.Precision.INEXACT && multiplier > 1.0) {
                            multiplier = 1.0;
                        }
                        boolean unscaled;
                        if (multiplier == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        // inScaled is turned on only when a multiplier other than exactly 1
                        // remains.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            // BitmapFactory scales by inTargetDensity over inDensity, so one side
                            // is pinned to Integer.MAX_VALUE to express the multiplier as
                            // precisely as ints allow; e.g. 0.5 gives inTargetDensity about
                            // MAX_VALUE / 2 over MAX_VALUE, and 2.0 gives MAX_VALUE over about
                            // MAX_VALUE / 2.
                            if (multiplier > 1.0) {
                                options.inDensity = math.Rounding.roundDoubleToInt(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = math.Rounding.roundDoubleToInt(Integer.MAX_VALUE * multiplier);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    // The full decode reads bufferedSource itself; if it throws,
                    // util.IoFunctions.closeFinally is given the source and the error in the
                    // finally block, and the original throwable is rethrown.
                    try {
                        bitmap = BitmapFactory.decodeStream(new io.SourceInputStream(bufferedSource, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            util.IoFunctions.closeFinally(bufferedSource, e);
                        }
                    }
                    // On success the source is closed here, before any read failure recorded by
                    // safeSource is rethrown.
                    bufferedSource.close();
                    Exception exception3 = safeSource.exception;
                    if (exception3 != null) {
                        throw exception3;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    bitmap.setDensity(context2.getResources().getDisplayMetrics().densityDpi);
                    if (isFlipped || rotation > 0) {
                        // One matrix is built around the bitmap center: mirror first, then rotate,
                        // then shift the mapped bounds back to the origin so the redraw lands
                        // inside the new bitmap.
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0f;
                        float centerY = bitmap.getHeight() / 2.0f;
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        RectF rectF = new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight);
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        // After a 90 degree turn about its center, a 400×300 bitmap maps to left
                        // 50 and top -50, so translating by -50 and +50 moves it to start at 0,0
                        // in a 300×400 target.
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap transformed;
                        // For 90 and 270 the target bitmap swaps width and height; a null config
                        // from getConfig falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width2 = bitmap.getWidth();
                            int height2 = bitmap.getHeight();
                            Bitmap.Config config2 = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(width2, height2,
                                    config2 == null ? Bitmap.Config.ARGB_8888 : config2);
                        } else {
                            int height3 = bitmap.getHeight();
                            int width3 = bitmap.getWidth();
                            Bitmap.Config config3 = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(height3, width3,
                                    config3 == null ? Bitmap.Config.ARGB_8888 : config3);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, decode.DecodeUtils.PAINT);
                        // The decoded bitmap is recycled once drawn, so only the transformed one
                        // is returned.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context2.getResources();
                    image.Image drawableImage = image.Images.asImage(new BitmapDrawable(resources, bitmap));
                    // True whenever sampling or density scaling was applied, and that includes
                    // upscaling with a multiplier above 1.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new decode.DecodeResult(drawableImage, isSampled);
                }
                case 10: {
                    // Saves the holder's current value through its saver; a null value is rejected
                    // with IllegalArgumentException instead of being saved.
                    final saveable.SaveableHolder saveableHolder = (saveable.SaveableHolder) captured;
                    final Object obj = saveableHolder.value;
                    if (obj != null) {
                        return saveableHolder.saver.save(saveableHolder, obj);
                    }
                    throw new IllegalArgumentException("Value should be initialized");
                }
                case 11: {
                    saveable.StateRegistryOwner registryOwner = (saveable.StateRegistryOwner) captured;
                    // The registry writes into a fresh empty Bundle; when nothing was written,
                    // null is returned in place of an empty bundle.
                    Bundle bundle = extensions.Bundles.bundleOf(new core.ValuePair[0]);
                    registryOwner.controller.performSave(bundle);
                    if (bundle.isEmpty()) {
                        return null;
                    }
                    return bundle;
                }
                case 12: {
                    serializers.BaseClassSerializer serializer = (serializers.BaseClassSerializer) captured;
                    // Builds an open polymorphic descriptor whose element builder is
                    // lambdas.IndexedLambda with index 1 over the same serializer, then pairs it
                    // with the serializer's base class.
                    descriptors.DescriptorImpl descriptor = extensions.CommonFunctions.buildDescriptor("kotlinx.serialization.Polymorphic",
                            descriptors.PolymorphicKinds.OPEN, new descriptors.Descriptor[0], new lambdas.IndexedLambda(1, serializer));
                    reflection.TypeReference baseClass = serializer.baseClass;
                    // A null baseClass fails here, reported under the parameter name context.
                    lang.Checks.checkParameterNotNull(baseClass, "context");
                    return new descriptors.ContextDescriptor(descriptor, baseClass);
                }
                case 13: {
                    // Only the first list element is used; an empty list throws
                    // IndexOutOfBoundsException from get(0).
                    return ((reflection.TypeEntry) ((ArrayList) captured).get(0)).resolve();
                }
                case 14: {
                    NotificationsRepository notificationsRepositoryImpl = (NotificationsRepository) captured;
                    return NotificationsRepository.provideNotifications(notificationsRepositoryImpl);
                }
                case 15: {
                    // Delivers pending invalidations: under observer.lock each scope map's
                    // invalidated set is reported to its onChanged callback and cleared, then
                    // drainChanges runs outside the lock.
                    snapshot.StateObserver observer = (snapshot.StateObserver) captured;
                    while (true) {
                        synchronized (observer.lock) {
                            drain: {
                                // When isObserving is already set, this pass skips the scan and
                                // goes straight to drainChanges; the flag is reset on every exit
                                // from the scan, whether it finishes or fails.
                                if (!observer.isObserving) {
                                    observer.isObserving = true;
                                    Object[] scopeMaps;
                                    int mapCount;
                                    Throwable failure;
                                    int mapIndex;
                                    try {
                                        collections.GrowableArray scopeMapArray = observer.scopeMaps;
                                        scopeMaps = scopeMapArray.content;
                                        mapCount = scopeMapArray.size;
                                        mapIndex = 0;
                                    } catch (Throwable e) {
                                        failure = e;
                                        observer.isObserving = false;
                                        throw failure;
                                    }
                                    // Scope maps are visited in array order; a Throwable from any
                                    // onChanged call stops the walk, leaves the current set and
                                    // all later maps uncleared, resets the flag and is rethrown.
                                    while (true) {
                                        if (mapIndex >= mapCount) {
                                            observer.isObserving = false;
                                            break drain;
                                        }
                                        try {
                                            snapshot.ScopeMap scopeMap = (snapshot.ScopeMap) scopeMaps[mapIndex];
                                            hashing.ScatterSet invalidated = scopeMap.invalidated;
                                            functions.SingleArgFunction onChanged = scopeMap.onChanged;
                                            Object[] elements = invalidated.elements;
                                            long[] metadata = invalidated.metadata;
                                            int lastGroup = metadata.length - 2;
                                            // Walk the metadata in groups of eight slots and report every occupied slot.
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long slots = metadata[group];
                                                    // A group that passes this whole-word test is
                                                    // skipped; otherwise each of its bytes is tested in
                                                    // turn, lowest byte first, and a byte below 128
                                                    // marks an occupied slot whose element sits at group
                                                    // × 8 + index.
                                                    if ((~slots << 7 & slots & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        // slotCount is 8 for every group before lastGroup
                                                        // and 7 for lastGroup itself: with group equal to
                                                        // lastGroup, ~0 >>> 31 is 1, while for an earlier
                                                        // group the difference is negative, its complement
                                                        // non-negative and the shift 0.
                                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                        for (; index < slotCount; index++) {
                                                            if ((slots & 0xffL) < 128L) {
                                                                onChanged.invoke(elements[(group << 3) + index]);
                                                            }
                                                            slots >>= 8;
                                                        }
                                                        // A short count means lastGroup has just been
                                                        // scanned, so the walk over this map ends.
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                    index = 0;
                                                }
                                            }
                                            // Clearing after the walk means each invalidated
                                            // element is reported once per pass.
                                            invalidated.clear();
                                            mapIndex++;
                                            // index is shared with the slot loop, so it is reset
                                            // before the next map's first group.
                                            index = 0;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                    }
                                    observer.isObserving = false;
                                    throw failure;
                                }
                            }
                        }
                        // drainChanges runs after observer.lock is released; while it returns true
                        // the whole pass repeats with index reset to 0.
                        if (!observer.drainChanges()) {
                            return core.UnitValue.INSTANCE;
                        }
                        index = 0;
                    }
                }
                case 16: {
                    // Decodes an animated GIF with android.graphics.Movie and wraps it in a
                    // MovieDrawable configured from the request extras.
                    gif.GifDecoder gifDecoder = (gif.GifDecoder) captured;
                    decode.ImageSource imageSource = gifDecoder.source;
                    request.Options requestOptions = gifDecoder.options;
                    // The source is buffered before Movie.decodeStream reads it; on failure
                    // androidx.leanback.app.g_2.j receives the source and the error before the
                    // error propagates, and on success it is called with null.
                    decode.ImageSource bufferedSource = util.IoFunctions.asBuffered(imageSource, true);
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(bufferedSource.source().inputStream());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            androidx.leanback.app.g_2.j(bufferedSource, e);
                        }
                    }
                    androidx.leanback.app.g_2.j(bufferedSource, null);
                    // A null Movie, or one with a width or height of zero or less, counts as a
                    // failed decode.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    // The first match wins: an opaque movie with ALLOW_RGB565 gives RGB_565, a
                    // hardware config in the request gives ARGB_8888, and otherwise the requested
                    // BITMAP_CONFIG is used as it is.
                    Bitmap.Config config = movie.isOpaque() && ((Boolean) image.Images.getExtra(requestOptions, request.ImageRequests.ALLOW_RGB565)).booleanValue()
                            ? Bitmap.Config.RGB_565
                            : bitmaps.BitmapConfigs.isHardware(request.ImageRequests.bitmapConfig(requestOptions)) ? Bitmap.Config.ARGB_8888
                            : (Bitmap.Config) image.Images.getExtra(requestOptions, request.ImageRequests.BITMAP_CONFIG);
                    size.Scale scale = requestOptions.scale;
                    gif.MovieDrawable movieDrawable = new gif.MovieDrawable(movie, config, scale);
                    keys.Extra repeatCountKey = gif.GifOptions.REPEAT_COUNT;
                    // A repeat count of -2 leaves the drawable's own default; -1 and any
                    // non-negative count are stored, and -3 or lower throws
                    // IllegalArgumentException.
                    if (((Number) image.Images.getExtra(requestOptions, repeatCountKey)).intValue() != -2) {
                        int repeatCount = ((Number) image.Images.getExtra(requestOptions, repeatCountKey)).intValue();
                        if (repeatCount < -1) {
                            String message = text.Messages.concat(repeatCount, "Invalid repeatCount: ").toString();
                            throw new IllegalArgumentException(message);
                        }
                        movieDrawable.repeatCount = repeatCount;
                    }
                    functions.NoArgFunction onStart = (functions.NoArgFunction) image.Images.getExtra(requestOptions, gif.GifOptions.ON_START);
                    functions.NoArgFunction onEnd = (functions.NoArgFunction) image.Images.getExtra(requestOptions, gif.GifOptions.ON_END);
                    // Start and end callbacks are adapted into one entry only when at least one of
                    // them is set.
                    if (onStart != null || onEnd != null) {
                        animation.AnimationCallbacksAdapter callbacks = new animation.AnimationCallbacksAdapter(onStart, onEnd);
                        movieDrawable.callbacks.add(callbacks);
                    }
                    if (image.Images.getExtra(requestOptions, gif.GifOptions.ANIMATED_TRANSFORMATION) != null) {
                        throw new ClassCastException();
                    }
                    // The drawable is set to no transformation, unchanged opacity and no opaque
                    // override, then invalidated so it redraws with these settings.
                    movieDrawable.animatedTransformation = null;
                    movieDrawable.pixelOpacity = gif.PixelOpacity.UNCHANGED;
                    movieDrawable.opaqueOverride = false;
                    movieDrawable.invalidateSelf();
                    image.Image drawableImage = image.Images.asImage(movieDrawable);
                    // GIF results report false for the sampled flag.
                    return new decode.DecodeResult(drawableImage, false);
                }
                case 17: {
                    descriptors.DescriptorImpl descriptor = (descriptors.DescriptorImpl) this.captured;
                    // The hash covers the descriptor together with its type parameters.
                    return serialinternal.DescriptorUtils.hashOf(descriptor, descriptor.typeParameters);
                }
                case 18: {
                    final serialinternal.SingletonSerializer serializer = (serialinternal.SingletonSerializer) captured;
                    // Builds the OBJECT-kind descriptor named kotlin.Unit with no type parameters;
                    // its element builder is lambdas.IndexedLambda with index 3 over the captured
                    // serializer.
                    return extensions.CommonFunctions.buildDescriptor("kotlin.Unit", descriptors.StructureKinds.OBJECT,
                            new descriptors.Descriptor[0], new lambdas.IndexedLambda(3, serializer));
                }
                case 19: {
                    NavigationRepository navigationRepository = (NavigationRepository) captured;
                    return NowPlayingViewKt.provideNowPlayingValue(navigationRepository);
                }
                case 20: {
                    image.LoaderHolder loaderHolder = (image.LoaderHolder) captured;
                    return (lambdas.LoaderCache) loaderHolder.loader.lazyCache.getValue();
                }
                case 21: {
                    // Wraps the captured array as a list; a captured value that is not an object
                    // array fails the cast.
                    return lang.Checks.asList((Object[]) captured);
                }
                case 22: {
                    // Builds a configured player: data-source and extractor factories feed a
                    // media-source factory, a renderers factory and a track selector go onto the
                    // builder, and listeners are attached after build.
                    playback.PlayerFactory factory = (playback.PlayerFactory) captured;
                    Context context = factory.context;
                    playback.PlayerConfig config = factory.config;
                    datasource.UpstreamFactory upstreamFactory = config.upstreamFactory;
                    datasource.ContextDataSourceFactory dataSourceFactory = new datasource.ContextDataSourceFactory(context, upstreamFactory);
                    extractor.ExtractorsFactory extractorsFactory = new extractor.ExtractorsFactory();
                    Context playerContext = factory.context;
                    ActivityManager activityManager = playerContext.getSystemService(ActivityManager.class);
                    // index is still 0 here because only this case runs in the call; it becomes 1
                    // on low-RAM devices and selects the first flags value below, and a missing
                    // ActivityManager counts as not low-RAM.
                    if (activityManager != null && activityManager.isLowRamDevice()) {
                        index = 1;
                    }
                    int flags;
                    if (index == 1) {
                        flags = 338400;
                    } else {
                        if (index != 0) {
                            throw new NoWhenBranchMatchedException();
                        }
                        flags = 112800;
                    }
                    synchronized (extractorsFactory) {
                        extractorsFactory.flags = flags;
                    }
                    synchronized (extractorsFactory) {
                        extractorsFactory.constantBitrateSeeking = true;
                    }
                    synchronized (extractorsFactory) {
                        extractorsFactory.constantBitrateSeekingAlways = true;
                    }
                    source.MediaSourceFactory mediaSourceFactory = new source.MediaSourceFactory(dataSourceFactory, extractorsFactory);
                    player.RenderersFactory renderersFactory = new player.RenderersFactory(playerContext);
                    renderersFactory.decoderFallback = true;
                    boolean preferExtensions = config.preferExtensionRenderers;
                    int rendererMode;
                    // Extension renderer mode is 2 when the config prefers extension renderers and
                    // 1 otherwise.
                    if (preferExtensions) {
                        rendererMode = 2;
                    } else {
                        if (preferExtensions) {
                            throw new NoWhenBranchMatchedException();
                        }
                        rendererMode = 1;
                    }
                    renderersFactory.extensionRendererMode = rendererMode;
                    player.PlayerBuilder builder = new player.PlayerBuilder(playerContext);
                    builder.setRenderersFactory(renderersFactory);
                    trackselection.TrackSelector trackSelector = new trackselection.TrackSelector(playerContext);
                    // The current selector parameters are copied into a builder, changed, and set
                    // back as a new SelectorParameters built from that builder.
                    trackselection.SelectorParameters parameters = trackSelector.getParameters();
                    parameters.getClass();
                    trackselection.SelectorParametersBuilder parametersBuilder = new trackselection.SelectorParametersBuilder(parameters);
                    common.AudioOffloadPreferences defaultOffload = common.AudioOffloadPreferences.DEFAULT;
                    defaultOffload.getClass();
                    // Audio offload keeps the default gapless and speed-change requirements and
                    // sets only mode 1.
                    builders.OffloadPreferencesBuilder offloadBuilder = new builders.OffloadPreferencesBuilder();
                    offloadBuilder.gaplessSupportRequired = defaultOffload.gaplessSupportRequired;
                    offloadBuilder.speedChangeSupportRequired = defaultOffload.speedChangeSupportRequired;
                    offloadBuilder.mode = 1;
                    parametersBuilder.audioOffloadPreferences = new common.AudioOffloadPreferences(offloadBuilder);
                    parametersBuilder.forceEnabled = true;
                    trackSelector.setParameters(new trackselection.SelectorParameters(parametersBuilder));
                    // Each builder mutation here is preceded by a check on buildCalled, tying
                    // every setting to a builder that has not yet been built.
                    assertions.Assertions.checkState(!builder.buildCalled);
                    // The track selector reaches the builder through common.ValueSupplier with
                    // index 1.
                    builder.trackSelectorSupplier = new common.ValueSupplier(1, trackSelector);
                    builder.setMediaSourceFactory(mediaSourceFactory);
                    common.AudioAttributes audioAttributes = new common.AudioAttributes(0, 0, 1, 1, 0, false);
                    assertions.Assertions.checkState(!builder.buildCalled);
                    builder.audioAttributes = audioAttributes;
                    builder.handleAudioFocus = true;
                    assertions.Assertions.checkState(!builder.buildCalled);
                    builder.handleNoisy = true;
                    player.Player exoPlayer = builder.build();
                    // The listener is constructed with the factory and added to the player's
                    // listener list; an event logger is added only when config.logEvents is set.
                    playback.PlayerListener listener = new playback.PlayerListener(factory);
                    exoPlayer.listeners.add(listener);
                    if (config.logEvents) {
                        exoPlayer.addAnalyticsListener(new analytics.EventLogger());
                    }
                    return exoPlayer;
                }
                case 23: {
                    BrowseGridFragment browseGridFragment = (BrowseGridFragment) captured;
                    return BrowseGridFragment.provideGridValue(browseGridFragment);
                }
                case 24: {
                    DestinationFragmentView destinationFragmentView = (DestinationFragmentView) captured;
                    return DestinationFragmentView.provideDestinationValue(destinationFragmentView);
                }
                case 25: {
                    // Decodes an SVG: parse and close the source, measure the intrinsic size, fit
                    // it to the requested size, make the root fill its viewport, optionally apply
                    // extra CSS, then return a vector image or a rendered bitmap.
                    svg.SvgDecoder svgDecoder = (svg.SvgDecoder) this.captured;
                    decode.ImageSource imageSource = svgDecoder.source;
                    final boolean renderToBitmap = svgDecoder.renderToBitmap;
                    final request.Options requestOptions = svgDecoder.options;
                    io.ByteSource byteSource = imageSource.source();
                    svg.SvgParser parser = svgDecoder.parser;
                    util.SvgHolder parsed;
                    Throwable failure;
                    // The source is closed whether or not parsing succeeds: a close error after a
                    // parse error is attached to the parse error as suppressed, and a close error
                    // after a successful parse becomes the failure thrown below.
                    parse: {
                        try {
                            parsed = parser.parse(byteSource);
                        } catch (Throwable e) {
                            try {
                                byteSource.close();
                            } catch (Throwable closeError) {
                                extensions.CommonFunctions.addSuppressed(e, closeError);
                            }
                            failure = e;
                            parsed = null;
                            break parse;
                        }
                        try {
                            byteSource.close();
                            failure = null;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // parsed is non-null here, because the only path that leaves it null also sets
                    // failure.
                    util.SvgDocument document = (util.SvgDocument) parsed.document;
                    svgmodel.ViewBoxContainer root = (svgmodel.SvgRoot) document.rootElement;
                    if (root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    geometry.BoxRect viewBox = root.viewBox;
                    RectF viewBoxRect;
                    if (viewBox == null) {
                        viewBoxRect = null;
                    } else {
                        float boxLeft = viewBox.left;
                        float boxTop = viewBox.top;
                        float boxRight = viewBox.right();
                        float boxBottom = viewBox.bottom();
                        viewBoxRect = new RectF(boxLeft, boxTop, boxRight, boxBottom);
                    }
                    svg.ViewBox bounds;
                    if (viewBoxRect != null) {
                        float left = viewBoxRect.left;
                        float top = viewBoxRect.top;
                        float right = viewBoxRect.right;
                        float bottom = viewBoxRect.bottom;
                        bounds = new svg.ViewBox(left, top, right, bottom);
                    } else {
                        bounds = null;
                    }
                    float width;
                    float height;
                    // The view box gives the intrinsic size only when useViewBoundsAsIntrinsicSize
                    // is set and a view box exists; otherwise the document box width and height
                    // are used, and either may be zero or negative.
                    if (svgDecoder.useViewBoundsAsIntrinsicSize && bounds != null) {
                        width = bounds.right - bounds.left;
                        height = bounds.bottom - bounds.top;
                    } else {
                        if ((svgmodel.SvgRoot) document.rootElement == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        width = document.documentBox().width;
                        if ((svgmodel.SvgRoot) document.rootElement == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        height = document.documentBox().height;
                    }
                    size.Size targetSize = requestOptions.size;
                    size.Scale scale = requestOptions.scale;
                    // For the ORIGINAL size, positive dimensions are multiplied by the density
                    // from densityProvider; e.g. a 24×24 document at density 2.0 measures 48×48.
                    if (lang.Checks.areEqual(targetSize, size.Size.ORIGINAL)) {
                        float density = ((Number) svgDecoder.densityProvider.invoke(requestOptions.context)).floatValue();
                        if (width > 0.0F) {
                            width *= density;
                        }
                        if (height > 0.0F) {
                            height *= density;
                        }
                    }
                    // A dimension of zero or less is treated as 512 when sizing, so a document
                    // with no usable size is sized as a 512×512 source.
                    long dstSize = sizing.DimensionMath.computeDstSize(width > 0.0F ? math.Rounding.roundFloatToInt(width) : 512,
                            height > 0.0F ? math.Rounding.roundFloatToInt(height) : 512, requestOptions.size, scale,
                            (size.Size) image.Images.getExtra(requestOptions, request.SizeKeys.MAX_SIZE));
                    int dstWidth = (int) (dstSize >> 32);
                    int dstHeight = (int) (dstSize & 0xffffffffL);
                    // Both ratios are taken against the intrinsic size; e.g. a 50×25 document with
                    // computeDstSize returning 100×100 gives ratios 2 and 4, so ordinal 0 yields
                    // 200×100 and ordinal 1 yields 100×50.
                    if (width > 0.0F && height > 0.0F) {
                        float widthRatio = dstWidth / width;
                        float heightRatio = dstHeight / height;
                        int ordinal = scale.ordinal();
                        float multiplier;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio);
                        }
                        dstWidth = (int) (multiplier * width);
                        dstHeight = (int) (multiplier * height);
                        // Without a view box, one spanning 0,0 to the measured width and height is
                        // added so the content scales to the new output size; these are the
                        // dimensions after any density multiplication.
                        if (bounds == null) {
                            float viewBoxWidth = width - 0.0F;
                            float viewBoxHeight = height - 0.0F;
                            svgmodel.ViewBoxContainer svgRoot = (svgmodel.SvgRoot) document.rootElement;
                            if (svgRoot == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            svgRoot.viewBox = new geometry.BoxRect(0.0F, 0.0F, viewBoxWidth, viewBoxHeight);
                        }
                    }
                    svgmodel.SvgRoot widthRoot = (svgmodel.SvgRoot) document.rootElement;
                    if (widthRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // Root width and height become 100%, so the document fills whatever pixel size
                    // SvgImage is given.
                    widthRoot.width = svgmodel.LengthParser.parse("100%");
                    svgmodel.SvgRoot heightRoot = (svgmodel.SvgRoot) document.rootElement;
                    if (heightRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightRoot.height = svgmodel.LengthParser.parse("100%");
                    String css = (String) image.Images.getExtra(requestOptions, svg.SvgOptions.CSS);
                    // Extra CSS, when present, is parsed into a fresh RenderOptions that replaces
                    // any render options parsed already held.
                    if (css != null) {
                        util.RenderOptions cssOptions = new util.RenderOptions();
                        support.RuleReader ruleReader = new support.RuleReader(2);
                        svgmodel.CssInput cssInput = new svgmodel.CssInput(css);
                        cssInput.skipWhitespace();
                        cssOptions.cssRules = ruleReader.readRules(cssInput);
                        parsed.renderOptions = cssOptions;
                    }
                    util.RenderOptions renderOptions = (util.RenderOptions) parsed.renderOptions;
                    image.Image svgImage = new svg.SvgImage(document, renderOptions, dstWidth, dstHeight);
                    // With renderToBitmap the vector image is rasterised once into a BitmapImage;
                    // the result's flag equals renderToBitmap.
                    if (renderToBitmap) {
                        Bitmap bitmap = image.Images.toBitmap(svgImage);
                        svgImage = new image.BitmapImage(bitmap);
                    }
                    return new decode.DecodeResult(svgImage, renderToBitmap);
                }
                case 26: {
                    final modules.ModuleDefinition moduleDefinition = (modules.ModuleDefinition) captured;
                    // Each call creates a new scope definition around the captured module
                    // definition.
                    return new scopes.ScopeDefinition(moduleDefinition);
                }
                case 27: {
                    async.StateSource stateSource = (async.StateSource) captured;
                    return views.StateWrappers.wrap(stateSource.currentValue());
                }
                case 28: {
                    return NotificationsHomeFragmentRow.provideRowValue((NotificationsHomeFragmentRow) this.captured);
                }
                default: {
                    // Invokes the node's click callback when one is set and reports true either
                    // way, including when onClick is null.
                    widgets.ClickableNode clickableNode = (widgets.ClickableNode) captured;
                    functions.NoArgFunction onClick = clickableNode.onClick;
                    if (onClick != null) {
                        onClick.invoke();
                    }
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // caught Throwable leaves unchanged, checked exceptions from the decoders included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable passes through this throw
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
