package com.telratec.mvp.model.entity.main

import java.io.Serializable

/**
 * 小聚合返回数据实体
 */
class MiniClusterResult(val asiaGameCluster: AdvNews?,
                         val characterIntroduction: AdvNews?,
                         val default_minicluster: AdvNews?): Serializable{
}
