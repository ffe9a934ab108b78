/*
 * Static helpers for a Compose-style composer and for camera crop geometry. The remember methods
 * ask the composer whether their keys changed, then read the remembered slot value. They store a
 * new handler when a key changed or the slot still holds the ComposeEmpty.EMPTY sentinel, always
 * in the order changed, rememberedValue, updateRememberedValue. OutlinedSurface follows the
 * restart-group protocol and folds per-parameter change bits into one int that decides skipping
 * and defaults. recordSideEffect pushes a side-effect operation and checks its arguments, and
 * rememberCoroutineScope builds a scope from the composer's context. computeViewportCropRects
 * turns a sensor rectangle and several surface sizes into one crop rectangle per surface.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Rational;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class ComposeSupport {

    public static final EmptyHandlerHolder EMPTY_HANDLER = new EmptyHandlerHolder();

    /**
     * Keyed on key1 alone: the stored RememberedHandler is replaced only on a changed key or an
     * empty slot, and otherwise the earlier handler and its callback stay in place.
     */
    public static final void rememberEventHandler(final Object key1, final EventCallback callback, final ComposeRecomposer composer) {
        boolean changed = composer.changed(key1);
        Object inputs = composer.rememberedValue();
        if (changed || inputs == ComposeEmpty.EMPTY) {
            inputs = new RememberedHandler(callback);
            composer.updateRememberedValue(inputs);
        }
    }

    public static final void rememberEventHandler(final Object key1, final Object key2, final EventCallback callback, final ComposeRecomposer composer) {
        // The non-short-circuit | calls changed for both keys on every pass, so key2 is still
        // compared when key1 has already reported a change.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object inputs = composer.rememberedValue();
        if (changed || inputs == ComposeEmpty.EMPTY) {
            inputs = new RememberedHandler(callback);
            composer.updateRememberedValue(inputs);
        }
    }

    public static final void rememberEventHandlerArray(final Object[] keys, final EventCallback callback, final ComposeRecomposer composer) {
        // The keys are copied and each one is passed to changed; with an empty array nothing can
        // report a change, so a handler is stored only while the slot is empty.
        final Object[] input = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object argument : input) {
            changed |= composer.changed(argument);
        }
        Object inputs = composer.rememberedValue();
        if (changed || inputs == ComposeEmpty.EMPTY) {
            composer.updateRememberedValue(new RememberedHandler(callback));
        }
    }

    /**
     * changedFlags holds a 3-bit field per parameter, starting at bit 1 for modifier, bit 4 for
     * cornerRadius and bit 7 for outlineColor, with bit 0 as a separate flag; defaultFlags values
     * 1, 2 and 4 mark the same three arguments for replacement by defaults.
     */
    public static final void OutlinedSurface(ComposeModifier modifier, float cornerRadius, long outlineColor, ComposeRecomposer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(75144485);

        int defaultModifier = defaultFlags & 1;
        int startedArguments;
        // A defaulted modifier gets 6 in its field, which the skip test below treats like
        // unchanged; an unknown field (0) is resolved by asking the composer, giving 4 for changed
        // and 2 for same.
        if (defaultModifier != 0) {
            startedArguments = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            startedArguments = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            startedArguments = changedFlags;
        }
        int defaultRadius = defaultFlags & 2;
        if (defaultRadius != 0) {
            startedArguments |= 48;
        } else if ((changedFlags & 48) == 0) {
            // Same encoding for the radius field: 32 changed, 16 same, 48 defaulted.
            startedArguments |= composer.changed(cornerRadius) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            // A defaulted colour never calls changed and is marked 128, the same-value code.
            startedArguments |= ((defaultFlags & 4) == 0 && composer.changed(outlineColor)) ? 256 : 128;
        }

        // Mask 147 keeps bit 0 and the low bit of each field; 146 means all three fields read same
        // or defaulted and bit 0 is clear, e.g. 2 | 16 | 128 = 146, and with the composer skipping
        // the whole body is skipped.
        if ((startedArguments & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changedFlags is set and the defaults are still valid, default
            // evaluation is skipped, and a defaulted colour has its field cleared, since -897 is
            // the complement of 896 (bits 7 to 9).
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    startedArguments &= -897;
                }
            } else {
                // Otherwise each argument marked in defaultFlags is replaced, the colour with the
                // OutlineVariant role of the current ColorScheme, and the colour field is cleared
                // to 0 so it counts as unknown below.
                if (defaultModifier != 0) {
                    modifier = ComposeModifierCompanion.EMPTY;
                }
                if (defaultRadius != 0) {
                    cornerRadius = ComposeDefaultDp.VALUE;
                }
                if ((defaultFlags & 4) != 0) {
                    float defaultThickness = ComposeDefaultDp.VALUE;
                    float defaultInset = ComposeDefaultDp2.VALUE;
                    outlineColor = ColorScheme.color(ColorRole.OutlineVariant, composer);
                    startedArguments &= -897;
                }
            }
            composer.endDefaults();

            ComposeModifier outlinedModifier = androidx.compose.foundation.layout.d.c(
                    modifier.then(androidx.compose.foundation.layout.d.a), cornerRadius);

            // True when the radius field is 32, when the colour field is 256, or when it is 0:
            // (bits ^ 384) > 256 holds only for 0, e.g. a cleared default colour gives 0 ^ 384 =
            // 384 and makes the composer compare outlineColor, while 128 gives 256 and 256 gives
            // 128.
            boolean changed = (startedArguments & 112) == 32
                    | ((((startedArguments & 896) ^ 384) > 256 && composer.changed(outlineColor)) || (startedArguments & 384) == 256);

            // The lambda that draws the outline is remembered and rebuilt only when the radius or
            // colour changed.
            Object inputs = composer.rememberedValue();
            if (changed || inputs == ComposeEmpty.EMPTY) {
                inputs = new OutlinedSurfaceLambda(cornerRadius, outlineColor);
                composer.updateRememberedValue(inputs);
            }
            SurfaceComposable.Surface(outlinedModifier, (EventCallback) inputs, composer, 0);
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope gets
        // an update block holding the final arguments, including defaults filled in above,
        // together with the original flags.
        ScopeUpdate endResult = composer.endRestartGroup();
        if (endResult != null) {
            endResult.block = new OutlinedSurfaceUpdate(modifier, cornerRadius, outlineColor, changedFlags, defaultFlags);
        }
    }

    public static final void rememberCoroutineHandler(final ComposeRecomposer composer, final CoroutineLambda callback, final Object subject) {
        // The coroutine context is read before the key check, and the handler is rebuilt with it
        // whenever subject changed or the slot is empty.
        CoroutineContextValue scope = composer.contextHolder.getContext();
        boolean changed = composer.changed(subject);
        Object inputs = composer.rememberedValue();

        if (changed || inputs == ComposeEmpty.EMPTY) {
            inputs = new RememberedCoroutineHandler(scope, callback);
            composer.updateRememberedValue(inputs);
        }
    }

    public static final void rememberCoroutineHandler(final Object subject1, final Object subject2, final CoroutineLambda callback, final ComposeRecomposer composer) {
        CoroutineContextValue scope = composer.contextHolder.getContext();
        // Both subjects are compared; | keeps the second changed call even when the first reports
        // a change.
        boolean changed = composer.changed(subject1) | composer.changed(subject2);
        Object inputs = composer.rememberedValue();

        if (changed || inputs == ComposeEmpty.EMPTY) {
            inputs = new RememberedCoroutineHandler(scope, callback);
            composer.updateRememberedValue(inputs);
        }
    }

    public static final void rememberCoroutineHandlerArray(final Object[] subject, final CoroutineLambda callback, final ComposeRecomposer composer) {
        CoroutineContextValue scope = composer.contextHolder.getContext();
        // Same pattern over a copied array of subjects; an empty array rebuilds the handler only
        // while the slot is empty.
        final Object[] keys = Arrays.copyOf(subject, subject.length);

        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object inputs = composer.rememberedValue();
        if (changed || inputs == ComposeEmpty.EMPTY) {
            composer.updateRememberedValue(new RememberedCoroutineHandler(scope, callback));
        }
    }

    public static final void recordSideEffect(EffectBlock effect, ComposeRecomposer composer) {
        // The SIDE_EFFECT operation is pushed onto the change list's operation stack first, then
        // the effect block as its object argument at index 0.
        ChangeList changeList = composer.changeListWriter.changeList;
        Operation operation = Operation.SIDE_EFFECT;
        OperationStack operations = changeList.operations;
        operations.pushOp(operation);
        OperationArgs.setObject(operations, 0, effect);
        int pushedInts = operations.pushedIntMask;
        int intCount = operation.ints;
        int expectedInts = OperationStack.createExpectedArgMask(operations, intCount);
        int objectCount = operation.objects;
        // The push is complete only when the pushed int and object masks each equal the mask
        // expected for the operation's declared counts; only then does the method return normally.
        if (pushedInts == expectedInts && operations.pushedObjectMask == OperationStack.createExpectedArgMask(operations, objectCount)) {
            return;
        }
        StringBuilder missingInts = new StringBuilder();
        int missingIntCount = 0;
        // Each index whose bit is missing from pushedIntMask adds its parameter name, comma
        // separated, and is counted; the object loop below does the same for pushedObjectMask.
        for (int index = 0; index < intCount; index++) {
            if ((1 << index & operations.pushedIntMask) == 0) {
                if (missingIntCount > 0) {
                    missingInts.append(", ");
                }
                missingInts.append(operation.intParamName(index));
                missingIntCount++;
            }
        }
        String missingIntNames = missingInts.toString();
        StringBuilder missingObjects = StringHelpers.checkedBuilder(missingIntNames, "StringBuilder().apply(builderAction).toString()");
        int missingObjectCount = 0;
        for (int index = 0; index < objectCount; index++) {
            if ((1 << index & operations.pushedObjectMask) == 0) {
                if (missingObjectCount > 0) {
                    missingObjects.append(", ");
                }
                missingObjects.append(operation.objectParamName(index));
                missingObjectCount++;
            }
        }
        String missingObjectNames = missingObjects.toString();
        // The message names the operation and lists the missing int and object parameters with
        // their counts before IllegalStateException is thrown.
        StringBuilder message = new StringBuilder("Error while pushing ");
        message.append(operation);
        message.append(". Not all arguments were provided. Missing ");
        MessageHelpers.appendIntSummary(message, missingIntCount, " int arguments (", missingIntNames, ") and ");
        MessageHelpers.appendObjectSummary(message, missingObjectCount, " object arguments (", missingObjectNames, ").");
        throw new IllegalStateException(message.toString());
    }

    public static final CoroutineScopeValue rememberCoroutineScope(
                        final CoroutineContextValue coroutineContext,
                        final ComposeRecomposer composer
    ) {
        CoroutineKeyJob jobKey = CoroutineKeyJob.KEY;
        CoroutineScopeValue scope;
        // A context that already carries a Job is not rejected by throwing: the scope is built on
        // a fresh job completed exceptionally with an IllegalArgumentException, so the caller gets
        // a scope whose job has already failed.
        if (coroutineContext.get(jobKey) != null) {
            JobBuilder job = JobFactory.create();
            IllegalArgumentException error = new IllegalArgumentException(
                    "CoroutineContext supplied to rememberCoroutineScope may not include a parent job"
            );
            job.completeExceptionally(new FailureResult(error, false));
            scope = CoroutineScopeFactory.create(job);
        } else {
            // Otherwise the scope combines the composer's context, a ChildJob of that context's
            // job and the supplied context, added in that order.
            CoroutineContextValue composedContext = composer.contextHolder.getContext();
            JobHandle parentJob = (JobHandle) composedContext.get(jobKey);
            scope = CoroutineScopeFactory.create(composedContext.plus(new ChildJob(parentJob)).plus(coroutineContext));
        }

        return scope;
    }

    public static final boolean intsEqual(final int x, final int y) {
        return (x == y);
    }

    public static HashMap<CameraSurfaceKey, Rect> computeViewportCropRects(
            Rect sensorRect,
            boolean mirroring,
            Rational viewAspectRatio,
            int rotation,
            int scaleType,
            int layoutDirection,
            HashMap<CameraSurfaceKey, ViewportSource> viewportSources
    ) {
        int width = sensorRect.width();
        // Both sensor dimensions must be positive; a zero-width or zero-height rect fails this
        // check.
        ArgumentChecks.checkArgument("Cannot compute viewport crop rects zero sized sensor rect.", width > 0
                && sensorRect.height() > 0);

        RectF sensorRectF = new RectF(sensorRect);
        HashMap<CameraSurfaceKey, Matrix> sensorToViewportTransforms = new HashMap<>();

        RectF desiredCropRect = new RectF(sensorRect);
        // Each surface gets a matrix that fits its size, centred, into the sensor rect, and the
        // mapped rects are intersected so desiredCropRect becomes the area every surface can show.
        // Example: a 4000x3000 sensor and a 1920x1080 surface scale by min(4000/1920, 3000/1080) ≈
        // 2.083 to 4000x2250, centred at (0, 375, 4000, 2625). The stored matrices map surface to
        // sensor despite the map's name, and with no surfaces the crop stays the full sensor rect.
        for (Map.Entry<CameraSurfaceKey, ViewportSource> entry : viewportSources.entrySet()) {
            Matrix viewportToSensorTransform = new Matrix();

            RectF viewportRect = new RectF(
                    0f,
                    0f,
                    entry.getValue().size.getWidth(),
                    entry.getValue().size.getHeight()
            );

            viewportToSensorTransform.setRectToRect(viewportRect, sensorRectF, Matrix.ScaleToFit.CENTER);
            sensorToViewportTransforms.put(entry.getKey(), viewportToSensorTransform);

            RectF mappedViewport = new RectF();
            viewportToSensorTransform.mapRect(mappedViewport, viewportRect);
            desiredCropRect.intersect(mappedViewport);
        }

        // The view aspect ratio is scaled by rotation through RationalScaler; scale type 3 keeps
        // the intersection as it is, while the other types fit a rect of that ratio inside it.
        Rational targetRotatedViewportRatio = RationalScaler.scale(rotation, viewAspectRatio);
        if (scaleType != 3) {
            Matrix matrix = new Matrix();

            RectF source = new RectF(
                    0f,
                    0f,
                    targetRotatedViewportRatio.getNumerator(),
                    targetRotatedViewportRatio.getDenominator()
            );

            Matrix fitMatrix;
            // Scale types 0, 1 and 2 fit to the start, centre and end of desiredCropRect; any
            // other value throws IllegalStateException.
            if (scaleType != 0) {
                if (scaleType != 1) {
                    if (scaleType != 2) {
                        StringBuilder message = new StringBuilder();
                        message.append("Unexpected scale type: ");
                        message.append(scaleType);
                        throw new IllegalStateException(message.toString());
                    }

                    matrix.setRectToRect(source, desiredCropRect, Matrix.ScaleToFit.END);
                    fitMatrix = matrix;
                } else {
                    matrix.setRectToRect(source, desiredCropRect, Matrix.ScaleToFit.CENTER);
                    fitMatrix = matrix;
                }
            } else {
                matrix.setRectToRect(source, desiredCropRect, Matrix.ScaleToFit.START);
                fitMatrix = matrix;
            }

            RectF mapped = new RectF();
            fitMatrix.mapRect(mapped, source);
            // A layoutDirection of 1 inverts the mirroring flag, so a mirrored surface in that
            // direction counts as unmirrored.
            boolean effectiveMirroring = (layoutDirection == 1) ^ mirroring;
            // The fitted rect is mirrored around the centre of the pre-fit crop to match rotation
            // and mirroring, while rotation 0 unmirrored and rotation 90 mirrored keep it as
            // fitted. Because the mirror axis is the crop's centre, a centred fit comes out
            // unchanged and only start or end fits move.
            if (rotation == 0 && !effectiveMirroring
                    || rotation == 90 && effectiveMirroring) {
                desiredCropRect = mapped;
            } else if (rotation == 0 && effectiveMirroring
                    || rotation == 270 && !effectiveMirroring) {
                // Flip horizontally around the crop rect's center.
                float centerX = desiredCropRect.centerX();
                // Example: a crop centre x of 2000 gives doubledX 4000, so a fitted rect spanning
                // x 0 to 3000 becomes 1000 to 4000.
                float doubledX = centerX + centerX;
                desiredCropRect = new RectF(
                        doubledX - mapped.right,
                        mapped.top,
                        doubledX - mapped.left,
                        mapped.bottom
                );
            } else if (rotation == 90 && !effectiveMirroring
                    || rotation == 180 && effectiveMirroring) {
                // Flip vertically around the crop rect's center.
                float centerY = desiredCropRect.centerY();
                float doubledY = centerY + centerY;
                desiredCropRect = new RectF(
                        mapped.left,
                        doubledY - mapped.bottom,
                        mapped.right,
                        doubledY - mapped.top
                );
            } else if (rotation == 180 && !effectiveMirroring
                    || rotation == 270 && effectiveMirroring) {
                // Flip both vertically and horizontally around the crop rect's center.
                float centerY = desiredCropRect.centerY();
                float doubledY = centerY + centerY;
                RectF flipped = new RectF(
                        mapped.left,
                        doubledY - mapped.bottom,
                        mapped.right,
                        doubledY - mapped.top
                );
                // The horizontal flip is applied to the already flipped rect, giving a point
                // reflection about the crop centre.
                float centerX = desiredCropRect.centerX();
                float doubledX = centerX + centerX;
                desiredCropRect = new RectF(
                        doubledX - flipped.right,
                        flipped.top,
                        doubledX - flipped.left,
                        flipped.bottom
                );
            } else {
                // Reached by any rotation other than 0, 90, 180 and 270.
                throw new IllegalArgumentException("Invalid argument: mirrored " + effectiveMirroring + " rotation " + rotation);
            }
        }

        HashMap<CameraSurfaceKey, Rect> cropRects = new HashMap<>();
        RectF cropRectFloat = new RectF();
        Matrix matrix = new Matrix();

        // Each stored surface-to-sensor matrix is inverted into the shared matrix, mapping the
        // crop back into that surface's pixel coordinates; the float rect is reused because
        // mapRect overwrites it, and it is rounded into a new Rect per surface.
        for (Map.Entry<CameraSurfaceKey, Matrix> transform : sensorToViewportTransforms.entrySet()) {
            transform.getValue().invert(matrix);

            matrix.mapRect(cropRectFloat, desiredCropRect);
            Rect cropRect = new Rect();
            cropRectFloat.round(cropRect);

            cropRects.put(transform.getKey(), cropRect);
        }

        return cropRects;
    }
}
