/*
 * An immutable value that holds a config id, a JSON asset, a title and an optional palette,
 * exposed through TitledAsset getters. equals compares the id, asset and title by value and the
 * palette by reference. hashCode folds the same four fields together using the multiplier 31.
 * toString formats the id and asset through their describe helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class WorkspaceLinkConfig implements TitledAsset {
    public final String configId;
    public final JsonElement asset;
    public final String title;
    public final Palette palette;

    @Override
    public final Palette getPalette() {
        return this.palette;
    }

    @Override
    public final JsonElement getAsset() {
        return this.asset;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public WorkspaceLinkConfig(String configId, JsonElement asset, String title, Palette palette) {
        // Only asset and title are null-checked here, while palette may be null, as hashCode
        // allows for.
        Intrinsics.checkNotNullParameter(asset, "asset");
        Intrinsics.checkNotNullParameter(title, "title");
        this.configId = configId;
        this.asset = asset;
        this.title = title;
        this.palette = palette;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceLinkConfig)) {
            return false;
        }
        WorkspaceLinkConfig other = (WorkspaceLinkConfig) obj;
        String configId = this.configId;
        String otherConfigId = other.configId;
        if (!Intrinsics.areEqual(configId, otherConfigId)) {
            return false;
        }
        kotlinx.serialization.json.d json = AssetValue.json;
        if (!Intrinsics.areEqual(this.asset, other.asset)) {
            return false;
        }
        String title = this.title;
        String otherTitle = other.title;
        // The palette is compared with ==, so two configs match only if they hold the same palette
        // instance.
        return Intrinsics.areEqual(title, otherTitle) && this.palette == other.palette;
    }

    @Override
    public final int hashCode() {
        int configHash = this.configId.hashCode();
        kotlinx.serialization.json.d json = AssetValue.json;
        // The id hash is multiplied by 31 and combined with the asset hash, and that result is
        // combined the same way with the title hash.
        int hash = HashHelpers.hashString(this.title, HashHelpers.hashElement(this.asset, configHash * 31, 31), 31);
        Palette palette = this.palette;
        // A null palette adds 0 to the hash.
        return hash + (palette == null ? 0 : palette.hashCode());
    }

    @Override
    public final String toString() {
        String configId = this.configId;
        return "WorkspaceLinkConfig(configId=" + ConfigIdValue.describe(configId) + ", asset=" + AssetValue.describe(this.asset) + ", title=" + this.title + ", palette=" + this.palette + ")";
    }
}
