package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a carousel row.
 */
public class CarouselData {
    public List<CarouselViewModel> datas = new ArrayList<>();

    public List<CarouselViewModel> getDatas() {
        return datas;
    }
}
