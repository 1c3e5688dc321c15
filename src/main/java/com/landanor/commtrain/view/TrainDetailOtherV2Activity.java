/*
 * Routes "/train/detail/other/v2" to the V2 detail screen and changes only how training levels are
 * shown.
 */
package com.landanor.commtrain.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.model.bean.TrainDetail;

@Route(path = "/train/detail/other/v2")
public class TrainDetailOtherV2Activity extends TrainDetailV2Activity{



    @Override
    protected void showTrainType(TrainDetail train) {
        // Puts each recognised level's label on its own line and skips unknown strings. For
        // example, ["ENTERPRISE","GROUP"] gives 企业 and 班组 on two lines, and a null list sets empty
        // text.
        StringBuilder level = new StringBuilder();
        if (train.getLevels() != null) {
            for (String trainLevel : train.getLevels()) {
                if ("ENTERPRISE".equals(trainLevel))
                    level.append(level.length() > 0 ? "\n" : "").append("企业");
                else if ("PROJECT".equals(trainLevel))
                    level.append(level.length() > 0 ? "\n" : "").append("项目");
                else if ("GROUP".equals(trainLevel))
                    level.append(level.length() > 0 ? "\n" : "").append("班组");
            }
        }
        mTvType.setText(level.toString());
    }

}
