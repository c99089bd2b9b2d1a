/*
 * Copies the fragment argument stored under "key_file_uri" into MineContractFragment.fileUri when
 * inject runs. The target must be that fragment and must have non-null arguments, or the cast or
 * the bundle read throws.
 */
package com.privolix.jct.fragment.mine.MineContract;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MineContractFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MineContractFragment substitute = (MineContractFragment)target;
    substitute.fileUri = substitute.getArguments().getString("key_file_uri");
  }
}
