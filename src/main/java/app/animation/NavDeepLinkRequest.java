/*
 * Multi-role holder in which the meaning of source, attributes and extra depends on which
 * constructor ran, recorded in type. It can act as a deep-link request (URI, action, MIME type),
 * an AES-CMAC calculator (key and two subkeys), a styled-attribute reader (Context and
 * TypedArray), or a location reader. It can also act as a view-model provider (store, factory,
 * creation extras), a registry of primitive lists keyed by identifier bytes, a chain of watched
 * values, or a list of sequences with timer readings. Each method casts the fields for one role,
 * so it only works on an instance built by that role's constructor. Only toString reads type.
 */
package app.animation;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class NavDeepLinkRequest implements CmacProvider, ClipSource, Resettable {
    /**
     * Type values set by the constructors: 1 location, 2 styled attributes, 3 value chain, 5 view
     * models, 6 deep link, 7 sequences, 8 empty, 9 primitives, 10 CMAC.
     */
    public int type;
    public Object source;

    public Object attributes;
    public Object extra;

    @Override
    public final void reset() {}
    @Override
    public final ClipDescription getDescription() { return (ClipDescription) this.attributes; }
    @Override
    public final Object getNothing() { return null; }
    @Override
    public final Uri getUri() { return (Uri) this.source; }
    @Override
    public final Uri getLinkUri() { return (Uri) this.extra; }

    /**
     * Computes an AES-CMAC tag over msg and needs the key and subkeys set by the byte-array
     * constructor. Every block but the last is chained through the cipher; the last block is first
     * combined with a subkey. The output is the first outlen bytes of the final encryption.
     */
    @Override
    public final byte[] computeCmac(int outlen, byte[] msg) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] k1;
        // At most one 16-byte block of output exists; a negative outlen passes this check but
        // makes Arrays.copyOf throw NegativeArraySizeException.
        if (outlen > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = (Cipher) CipherProvider.CIPHER.getCipher("AES/ECB/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; source must hold the SecretKey created in the byte-array
        // constructor.
        cipher.init(1, (SecretKey) this.source);
        // The block count is rounded up and is at least 1. A 20-byte message gives 2 blocks, a
        // 32-byte message gives 2, and an empty message gives 1.
        int blockCount = Math.max(1, (int) Math.ceil(((double) msg.length) / 16.0d));
        if (blockCount * 16 == msg.length) {
            // A message that fills its blocks exactly, such as 32 bytes, has its last 16 bytes
            // combined with the first subkey held in attributes. A 20-byte or empty message takes
            // the padded branch with the second subkey instead.
            k1 = CryptoUtil.xorBlock(msg, (blockCount - 1) << 4, 0, (byte[]) this.attributes, 16);
        } else {
            // the last partial block is padded with 0x80 before being mixed with the second subkey
            byte[] lastBlock = Arrays.copyOfRange(msg, (blockCount - 1) << 4, msg.length);
            if (lastBlock.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] padded = Arrays.copyOf(lastBlock, 16);
            padded[lastBlock.length] = Byte.MIN_VALUE;
            k1 = CryptoUtil.xorBlocks(padded, (byte[]) this.extra);
        }
        byte[] x = new byte[16];
        // Each earlier block is combined with the running state, which starts as 16 zero bytes,
        // and encrypted; a 20-byte message runs this loop once.
        for (int i = 0; i < blockCount - 1; i++) {
            x = cipher.doFinal(CryptoUtil.xorBlock(x, 0, i * 16, msg, 16));
        }
        // Truncation keeps the leading bytes, so outlen 8 returns the first 8 bytes of the 16-byte
        // result.
        return Arrays.copyOf(cipher.doFinal(CryptoUtil.xorBlocks(k1, x)), outlen);
    }

    /**
     * The int argument is not stored, so this builds the same empty type-8 instance as the
     * no-argument constructor.
     */
    public NavDeepLinkRequest(int emptyConstant) {
        this.type = 8;
    }

    public static NavDeepLinkRequest instance;

    /**
     * Deep-link form: the URI goes in source, the action in attributes and the MIME type in extra,
     * any of which may be null.
     */
    public NavDeepLinkRequest(Uri uri, String action, String mimeType) {
        this.type = 6;
        this.source = uri;
        this.attributes = action;
        this.extra = mimeType;
    }
    /**
     * Copies the intent's data URI, action and type into the same fields as the three-argument
     * form.
     */
    public NavDeepLinkRequest(Intent intent) {
        this.type = 6;
        this.source = intent.getData();
        this.attributes = intent.getAction();
        this.extra = intent.getType();
    }
    /**
     * Only type 6 gets the custom text, and null parts are left out; a request with only a URI
     * prints as NavDeepLinkRequest{ uri=... }. Every other type uses Object.toString.
     */
    public final String toString() {
        switch (this.type) {
            case 6:
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest");
                sb.append("{");
                if (((Uri) this.source) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) this.source));
                }
                if (((String) this.attributes) != null) {
                    sb.append(" action=");
                    sb.append((String) this.attributes);
                }
                if (((String) this.extra) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.extra);
                }
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Registry form: source is a concurrent map from ByteArrayKey to lists of primitives, and
     * extra keeps the class passed in.
     */
    public NavDeepLinkRequest(Class primitiveClass) {
        this.type = 9;
        this.source = new ConcurrentHashMap();
        this.extra = primitiveClass;
    }
    /**
     * Sets up AES-CMAC: the raw key bytes become an AES key in source. The first subkey, derived
     * from the encryption of a zeroed block, goes in attributes, and the second subkey, derived
     * from the first, goes in extra; computeCmac reads all three.
     */
    public NavDeepLinkRequest(byte[] arr) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.type = 10;
        // Key length is validated before any cipher work, so a rejected key leaves no partly built
        // instance in use.
        KeyValidators.checkKeyLength(arr.length);
        this.source = new SecretKeySpec(arr, "AES");
        Cipher cipher = (Cipher) CipherProvider.CIPHER.getCipher("AES/ECB/NoPadding");
        cipher.init(1, (SecretKey) this.source);
        byte[] l = cipher.doFinal(new byte[16]);
        byte[] k1 = CryptoUtil.generateSubkey(l);
        this.attributes = k1;
        this.extra = CryptoUtil.generateSubkey(k1);
    }

    /**
     * The identifier is wrapped in a ByteArrayKey for the lookup. An unknown identifier yields an
     * immutable empty list rather than null.
     */
    public final List getPrimitives(byte[] identifier) {
        List list = (List) ((ConcurrentMap) this.source).get(new ByteArrayKey(identifier));
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Walks up the chain of parents held in attributes. It returns true as soon as a link's
     * current value is no longer the same object captured at construction, and false if every link
     * up to the root is unchanged.
     */
    public final boolean isChainComplete() {
        // The comparison is by identity, so an equal but different object counts as a change.
        if (((ValueSource) this.source).getValue() == this.extra) {
            return this.attributes != null && ((NavDeepLinkRequest) this.attributes).isChainComplete();
        }
        return true;
    }

    /**
     * The value is captured here as the baseline that isChainComplete compares against later.
     */
    public NavDeepLinkRequest(LiveValue value, NavDeepLinkRequest par) {
        this.type = 3;
        this.source = value;
        this.attributes = par;
        this.extra = value.getValue();
    }

    /**
     * Styled-attribute form: the Context goes in source and the TypedArray in attributes, and
     * extra is later used by getFont for a reusable TypedValue.
     */
    public NavDeepLinkRequest(Context context, TypedArray nav) {
        this.type = 2;
        this.source = context;
        this.attributes = nav;
    }
    /**
     * Attributes that reference a resource are loaded through ResourceCompat with the context. A
     * missing attribute, or one whose resource id is 0, falls back to TypedArray.getDrawable.
     */
    public final Drawable getDrawableAttr(int id) {
        if (((TypedArray) this.attributes).hasValue(id)) {
            int resourceId = ((TypedArray) this.attributes).getResourceId(id, 0);
            if (resourceId != 0) {
                return ResourceCompat.getDrawable((Context) this.source, resourceId);
            }
        }
        return ((TypedArray) this.attributes).getDrawable(id);
    }
    /**
     * Returns null when the attribute is absent or is not a resource reference; otherwise it reads
     * the shared DrawableCache while holding its lock.
     */
    public final Drawable getCachedDrawable(int id) {
        if (((TypedArray) this.attributes).hasValue(id)) {
            int resourceId = ((TypedArray) this.attributes).getResourceId(id, 0);
            if (resourceId != 0) {
                DrawableCache drawableCache = DrawableCache.getInstance();
                Context context = (Context) this.source;
                Drawable drawable;
                synchronized (drawableCache) {
                    drawable = drawableCache.cache.get(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }
    /**
     * Returns null when the attribute has no resource id or the context is restricted. Otherwise
     * the font is loaded through ResourceFonts with the given style and callback.
     */
    public final Typeface getFont(int id, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.attributes).getResourceId(id, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        // The TypedValue is created on first use and kept in extra, so later font lookups reuse
        // it.
        if ((TypedValue) this.extra == null) {
            this.extra = new TypedValue();
        }
        Context context = (Context) this.source;
        TypedValue typedValue = (TypedValue) this.extra;
        return !context.isRestricted() ? ResourceFonts.getFont(context, resourceId, typedValue, style, callback, true) : typeface;
    }
    /**
     * Falls back to TypedArray.getColorStateList when there is no resource id or ResourceCompat
     * returns null.
     */
    public final ColorStateList getColorStateListAttr(int id) {
        if (((TypedArray) this.attributes).hasValue(id)) {
            int resourceId = ((TypedArray) this.attributes).getResourceId(id, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceCompat.getColorStateList((Context) this.source, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return ((TypedArray) this.attributes).getColorStateList(id);
    }
    public final boolean hasAttrValue(int id) {
        return ((TypedArray) this.attributes).hasValue(id);
    }
    public final int getIntAttr(int id, int defValue) {
        return ((TypedArray) this.attributes).getInt(id, defValue);
    }
    public final int getDimensionPixelSize2(int id, int defValue) {
        return ((TypedArray) this.attributes).getDimensionPixelSize(id, defValue);
    }
    public final int getDimensionPixelOffset2(int id, int defValue) {
        return ((TypedArray) this.attributes).getDimensionPixelOffset(id, defValue);
    }
    public final boolean getBooleanAttr(int id, boolean defValue) {
        return ((TypedArray) this.attributes).getBoolean(id, defValue);
    }
    public final String getStringAttr(int id) {
        return ((TypedArray) this.attributes).getString(id);
    }
    public final int getResourceIdAttr(int id, int defValue) {
        return ((TypedArray) this.attributes).getResourceId(id, defValue);
    }
    /**
     * Once recycled, the TypedArray must not be read again, so every attribute getter on this
     * instance becomes unusable.
     */
    public final void recycle2() {
        ((TypedArray) this.attributes).recycle();
    }
    public final CharSequence getTextAttr(int id) {
        return ((TypedArray) this.attributes).getText(id);
    }
    /**
     * Builds a styled-attribute instance with a default style resource of 0.
     */
    public static NavDeepLinkRequest obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new NavDeepLinkRequest(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    public NavDeepLinkRequest() { this.type = 8; }

    /**
     * Sequence form: source and attributes are parallel lists in which index i holds a Sequence
     * over segment i's items and that segment's timer reading taken now. extra keeps the original
     * list.
     */
    public NavDeepLinkRequest(List segments) {
        this.type = 7;
        this.extra = segments;
        this.source = new ArrayList(segments.size());
        this.attributes = new ArrayList(segments.size());
        for (int i = 0; i < segments.size(); i++) {
            ((List) this.source).add(new Sequence((List) ((TrackEntry) segments.get(i)).segment.items));
            ((List) this.attributes).add(((TrackEntry) segments.get(i)).timer.read());
        }
    }

    /**
     * Location form: the Context goes in source, the LocationManager in attributes, and a new
     * ObservableState in extra.
     */
    public NavDeepLinkRequest(Context context, LocationManager locationManager) {
        this.type = 1;
        this.extra = new ObservableState();
        this.source = context;
        this.attributes = locationManager;
    }
    /**
     * Returns null when the provider is disabled or when any exception is thrown, such as a
     * SecurityException for a missing location permission.
     */
    public final Location getLastKnownLocation2(String provider) {
        try {
            if (((LocationManager) this.attributes).isProviderEnabled(provider)) {
                return ((LocationManager) this.attributes).getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public NavDeepLinkRequest(ViewModelStore viewModelStore) {
        this(viewModelStore, DefaultViewModelFactories.DEFAULT, EmptyCreationExtras.INSTANCE);
    }
    /**
     * Uses the owner's default factory when it offers one; otherwise it uses a shared
     * NewInstanceFactory, created on first need.
     */
    public NavDeepLinkRequest(ViewModelStoreOwner viewModelStoreOwner) {
        this(viewModelStoreOwner.getViewModelStore(),
                viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory()
                        : NewInstanceFactory.instance == null ? (NewInstanceFactory.instance = new NewInstanceFactory()) : NewInstanceFactory.instance,
                ViewModelDefaults.getDefaultCreationExtras(viewModelStoreOwner));
    }
    public NavDeepLinkRequest(ViewModelStoreOwner viewModelStoreOwner, ViewModelProviderFactory factory) {
        this(viewModelStoreOwner.getViewModelStore(), factory, ViewModelDefaults.getDefaultCreationExtras(viewModelStoreOwner));
    }
    public NavDeepLinkRequest(ViewModelStore viewModelStore, ViewModelProviderFactory factory, CreationExtras extras) {
        this.type = 5;
        this.source = viewModelStore;
        this.attributes = factory;
        this.extra = extras;
    }
    /**
     * Local and anonymous classes have no canonical name, so they are rejected. Other classes are
     * stored under a key built from a fixed prefix and the canonical name.
     */
    public final ViewModel getViewModel(Class modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
    }
    /**
     * Reuses the stored view model when it is an instance of the requested class. Otherwise a new
     * one is created, stored under the key and returned.
     */
    public final ViewModel getOrCreateViewModel(Class modelClass, String key) {
        ViewModel viewModel = (ViewModel) ((ViewModelStore) this.source).viewModels.get(key);
        // If the factory is a ViewModelTracker, it is told about each reused model.
        if (modelClass.isInstance(viewModel)) {
            if (this.attributes instanceof ViewModelTracker) {
                ((ViewModelTracker) this.attributes).track(viewModel);
            }
            return viewModel;
        }
        // The creation extras are copied before the key is added, so the extras passed to the
        // constructor stay unchanged.
        MutableCreationExtras extras = new MutableCreationExtras((CreationExtras) this.extra);
        extras.set(ViewModelKeys.VIEW_MODEL_KEY, key);
        try {
            // Factories that lack the two-argument create raise AbstractMethodError, and the
            // one-argument create is used instead.
            viewModel = ((ViewModelProviderFactory) this.attributes).create(modelClass, extras);
        } catch (AbstractMethodError e) {
            viewModel = ((ViewModelProviderFactory) this.attributes).create(modelClass);
        }
        // A model of another class stored under the same key is replaced, and its onCleared is
        // called.
        ViewModel put = (ViewModel) ((ViewModelStore) this.source).viewModels.put(key, viewModel);
        if (put != null) {
            put.onCleared();
        }
        return viewModel;
    }
}
