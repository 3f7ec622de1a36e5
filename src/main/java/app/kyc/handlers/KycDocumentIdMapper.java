package app.kyc.handlers;

import com.welvodex.anp3.data.model.kyc.KycDocument;

import java.util.function.ToIntFunction;

/**
 * A function that accepts a KYC document and maps it to an int
 */
public final class KycDocumentIdMapper implements ToIntFunction<KycDocument> {

  /**
   * The id is used as the ordering key, so the highest id is treated as the latest document.
   */
  @Override
  public final int applyAsInt(KycDocument value) {
    return value.getId();
  }
}
