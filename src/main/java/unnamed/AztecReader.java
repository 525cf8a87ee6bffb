/*
 * Finds and decodes an Aztec barcode in a binarized image with ZXing's Detector and Decoder. It
 * first tries a normal detection, then retries with the mirrored detection if that fails. From
 * whichever attempt succeeds it builds a Result with the text, raw bytes, corner points and
 * metadata. If both attempts fail, it rethrows the exception from the first attempt.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {

    // These locals carry the outcome of the first attempt, including any exception it raised, into
    // the retry block below.
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    int ecLevelAndErrors = 0;

    Detector detector = new Detector(image.getBlackMatrix());
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      ecLevelAndErrors = detectorResult.getErrorsCorrected();

      Decoder decoder = new Decoder();
      decoderResult = decoder.decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }

    // The result stays null only when the first attempt threw, so the retry runs only after a
    // failure.
    if (decoderResult == null) {
      try {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
        ecLevelAndErrors = detectorResult.getErrorsCorrected();

        Decoder decoder = new Decoder();
        decoderResult = decoder.decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // A NotFoundException from the first pass takes priority over a FormatException from it;
        // the second pass's own exception is thrown only if neither was recorded.
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }

    // By this point points always comes from the same attempt that produced decoderResult, so it
    // is set when the callback loop runs.
    if (hints != null) {
      ResultPointCallback rpcl = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcl != null) {
        for (ResultPoint point : points) {
          rpcl.foundPossibleResultPoint(point);
        }
      }
    }

    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        decoderResult.getNumBits(),
        points,
        BarcodeFormat.AZTEC,
        System.currentTimeMillis());

    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    // The total adds the detector's corrections to the decoder's; for example, 1 from the detector
    // plus 3 from the decoder gives ERRORS_CORRECTED = 4.
    ecLevelAndErrors += decoderResult.getErrorsCorrected().intValue();

    result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, ecLevelAndErrors);
    // With symbology modifier 0 this gives the identifier "]z0".
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

}
