package sections;

import binding.ItemBinding;

/**
 * The target a plain widget list is rendered into.
 */
public interface PlainRenderTarget extends ItemBinding {
}
